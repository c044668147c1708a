package com.velleren.judicial.exception;

/**
 * Checked exception for misuse found at run time (e.g. a presenter given no view).
 */
public class CustomException extends Exception {

    public CustomException(String message) {
        super(message);
    }
}
