package com.velleren.judicial.view;

/**
 * Implemented by tag adapters: tells which positions start out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
