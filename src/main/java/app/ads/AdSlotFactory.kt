/*
 * Marker type with no members; BaseAdSdkProvider exposes one as adSlotFactory.
 */
package app.ads

interface AdSlotFactory
