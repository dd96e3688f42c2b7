/*
 * Immutable pair of a country name and its country code string.
 */
package unused

data class countryCode(val countryName:String,val countryCode:String)
