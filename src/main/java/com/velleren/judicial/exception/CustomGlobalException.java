package com.velleren.judicial.exception;

/**
 * Extends Throwable, not Exception, so a catch (Exception) block never catches it.
 */
public class CustomGlobalException extends Throwable {

    public CustomGlobalException() {
        super();
    }

    public CustomGlobalException(String detailMessage) {
        super(detailMessage);
    }

    public CustomGlobalException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public CustomGlobalException(Throwable throwable) {
        super(throwable);
    }
}
