package com.valteno.app.pdfall

import android.graphics.Bitmap
import android.opengl.GLES20
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * EglSurface whose current pixels can be read back and encoded as a compressed bitmap.
 */
abstract class EglPixelSurface(eglCore: EglCore, eglSurface: EglSurface) : EglSurfaceBase(eglCore, eglSurface) {

  /**
   * Compresses the current surface pixels with [format] and returns the encoded bytes.
   */
  fun compressToBytes(format: Bitmap.CompressFormat): ByteArray {
    ByteArrayOutputStream().use { stream ->
      writePixels(stream, format)
      return stream.toByteArray()
    }
  }

  /**
   * Reads the current surface pixels and writes them to [stream] as a bitmap compressed
   * with [format].
   */
  fun writePixels(stream: OutputStream, format: Bitmap.CompressFormat) {
    // glReadPixels reads from whichever surface is current, so another current surface would yield
    // its pixels.
    if (!isCurrent) {
      throw RuntimeException("Expected EGL context/surface is not current")
    }

    // Read back RGBA pixels from the current surface.
    val width = width
    val height = height
    // Four bytes per RGBA pixel, e.g. 1080 x 1920 gives 8,294,400 bytes.
    val buf = ByteBuffer.allocateDirect(width * height * 4)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    GLES20.glReadPixels(
      0, 0, width, height,
      GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf
    )
    GlUtils.checkGlError("glReadPixels")
    // Rewind so that copyPixelsFromBuffer starts from the first pixel.
    buf.rewind()
    val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bmp.copyPixelsFromBuffer(buf)
    // Quality 90 applies to lossy formats; PNG ignores it.
    bmp.compress(format, 90, stream)
    // The bitmap is only needed for encoding, so it is freed at once.
    bmp.recycle()
  }


  companion object Companion {
    private val TAG: String = EglSurface::class.java.simpleName
  }
}
