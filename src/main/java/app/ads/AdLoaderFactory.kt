/*
 * Marker type with no members; BaseAdSdkProvider exposes one as adLoaderFactory.
 */
package app.ads

interface AdLoaderFactory
