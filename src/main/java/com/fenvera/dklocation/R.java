package com.fenvera.dklocation;

public final class R{
    private R() {}
}
