/*
 * Holds the two service type strings, Exporter and Importer, as constants grouped under a nested
 * class.
 */
package com.velvotec.domain.models;

public class Keys {
    public static class ServiceTypes {
        public static final String SERVICE_TYPE_EXPORTER = "Exporter";
        public static final String SERVICE_TYPE_IMPORTER = "Importer";
    }
}
