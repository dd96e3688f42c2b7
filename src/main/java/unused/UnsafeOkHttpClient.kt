/*
 * Declares a singleton object with no members and no behavior.
 */
package unused

object UnsafeOkHttpClient
