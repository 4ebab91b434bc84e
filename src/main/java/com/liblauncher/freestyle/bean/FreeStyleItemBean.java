package com.liblauncher.freestyle.bean;

/**
 * One item of the free-style widget settings.
 */
public class FreeStyleItemBean {
}
