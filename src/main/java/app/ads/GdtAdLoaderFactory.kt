/*
 * Keeps the provider it serves; the interface it implements asks for nothing.
 */
package app.ads

class GdtAdLoaderFactory(val provider: BaseAdSdkProvider) : AdLoaderFactory
