/*
 * Interface binding a service with a Messenger and connection.
 */
package com.valteno.app.pdfall

import android.content.ServiceConnection
import android.os.Messenger

interface ServiceBinder {
    fun bindService(mess: Messenger, connection: ServiceConnection)

}
