/*
 * Declares an empty public class that holds no fields, state or behavior.
 */
package com.velleren.judicial;

public class DataBindingInfo {
}
