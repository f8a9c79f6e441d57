package com.fenvera.dklib.net.bean;

import java.io.Serializable;

/**
 * Base of the app's beans; Serializable because beans are passed between screens in intents.
 */
public class BaseBean implements Serializable {
}
