/*
 * Encrypts and decrypts vault files with AES in CBC mode, using a key stretched by PBKDF2 from a
 * password kept in the app settings. The first call that needs a key creates and saves a random
 * password if none is stored, so later calls derive the same key. An encrypted file starts with
 * the 16-byte IV, followed by the padded ciphertext, and decryption reads that IV back before
 * streaming the rest. On failure, either direction logs the error, deletes any output file it
 * opened, and rethrows.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

import android.content.Context
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class FileCipher {
    companion object {

        /**
         * Copies bytes in 1 KB chunks. Errors are logged and swallowed, so a failed copy can leave
         * a partial destination file.
         */
        private fun copyFile(src: File, dst: File) {
            try {
                FileInputStream(src).use { inputStream ->
                    FileOutputStream(dst).use { outputStream ->
                        val buf = ByteArray(1024)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } != -1) {
                            outputStream.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e)
            }
        }

        /**
         * The key depends only on the stored password, so once that setting changes, files
         * encrypted earlier no longer decrypt to their original content here.
         */
        private fun getSecretKey(context: Context): SecretKey {
            val settings = AppSettings.getInstance()
            var password = settings.password
            if (password == null || password.isEmpty()) {
                // Generate a new password if it is nil
                password = generatePassword()
                settings.password = password
            }
            val salt = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0) // Salt placeholder
            val derivedKey = deriveKey(password, salt)
            return derivedKey
        }

        private fun generatePassword(): String {
            // Generate a random password of length 12 characters using alphanumeric characters and special characters
            val random = SecureRandom()
            val characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!@#$%^&*()_-+=<>?/[]{},.:;"
            val passwordBuilder = StringBuilder()
            // Each of the 12 characters is drawn independently and uniformly from the set above.
            for (i in 0 until 12) {
                val index = random.nextInt(characters.length)
                passwordBuilder.append(characters[index])
            }
            return passwordBuilder.toString()
        }

        private fun deriveKey(password: String, salt: ByteArray): SecretKey {
            // 10000 PBKDF2 iterations produce 256 bits, which is a 32-byte AES key.
            val keySpec: KeySpec = PBEKeySpec(password.toCharArray(), salt, 10000, 256)
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            // AES takes the derived bytes only as an AES key; the factory's own key is refused.
            return SecretKeySpec(keyFactory.generateSecret(keySpec).encoded, "AES")
        }

        fun encryptFile(context: Context, inputFile: File, outputFile: File) {
            // Only a file this call opened is removed on failure, never one already at that path.
            var outputOpened = false
            try {
                val secretKey = getSecretKey(context)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // No IV is passed, so the provider picks a random one, which the next line reads
                // back.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val iv = cipher.iv
                FileOutputStream(outputFile).use { outputStream ->
                    outputOpened = true
                    // The IV is stored in front of the encrypted content
                    outputStream.write(iv)
                    // For example, 1000 input bytes are padded to 1008, so the file holds 16 +
                    // 1008 = 1024 bytes. An input of 1024 bytes gains a whole pad block and gives
                    // 16 + 1040.
                    val cipherOutputStream = CipherOutputStream(outputStream, cipher)
                    FileInputStream(inputFile).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            cipherOutputStream.write(buffer, 0, bytesRead)
                        }
                    }
                    // Closing the cipher stream writes the final padded block. Without it, the
                    // last ciphertext bytes would be missing.
                    cipherOutputStream.close()
                }
            } catch (e: Exception) {
                Logger2.error(e)
                if (outputOpened) outputFile.delete()
                throw e
            }
        }

        fun decryptFile(context: Context, inputFile: File, outputFile: File) {
            var outputOpened = false
            try {
                val secretKey = getSecretKey(context)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // 16 bytes is the AES block size, the same length encryptFile wrote as the prefix.
                val iv = ByteArray(16)
                val inputStream = FileInputStream(inputFile)
                // The first 16 bytes of the file hold the IV
                inputStream.read(iv)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                val cipherInputStream = CipherInputStream(inputStream, cipher)
                val outputStream = FileOutputStream(outputFile)
                outputOpened = true
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // The cipher stream strips the PKCS5 padding, so the output is as long as the
                // original plaintext.
                while (cipherInputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                cipherInputStream.close()
                outputStream.close()
            } catch (e: Exception) {
                Logger2.error(e)
                // Only a file this call opened is removed, so a failure before opening leaves any
                // existing file at that path alone.
                if (outputOpened) outputFile.delete()
                throw e
            }
        }
    }
}
