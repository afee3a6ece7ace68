/*
 * Retrofit converter that discards a response by closing its body and always returning null.
 */
package com.valteno.app.pdfall

import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyCloser : Converter<ResponseBody, @JvmSuppressWildcards Void?> {

  override fun convert(body: ResponseBody?): Void? {
    if (body != null) {
      body.close()
    }

    return null
  }
}
