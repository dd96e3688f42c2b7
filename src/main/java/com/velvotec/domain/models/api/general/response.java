/*
 * Declares an empty class with no fields or methods.
 */
package com.velvotec.domain.models.api.general;

public class response {
}
