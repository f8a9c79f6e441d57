package com.fenvera.dkpay;

public final class R{
    private R() {}
}
