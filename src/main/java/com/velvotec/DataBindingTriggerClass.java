/*
 * Declares an empty public class with no fields or methods.
 */
package com.velvotec;

public class DataBindingTriggerClass {
}
