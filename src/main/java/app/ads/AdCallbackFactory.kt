/*
 * Marker type with no members; BaseAdSdkProvider exposes one as adCallbackFactory.
 */
package app.ads

interface AdCallbackFactory
