/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.velleren.judicial.mvp.bean;

public class LegalAdviceEntity {
}
