/*
 * Contract for loading ads with a device key and reporting playability, possibly as null.
 */
package com.valteno.app.pdfall

interface AdController {
  fun load(deviceKey: String?)
  fun canPlayAd(): Boolean?
}
