/*
 * An empty ViewModel: it holds no state and declares no members.
 */
package com.valteno.app.pdfall

import androidx.lifecycle.ViewModel

class FileViewModel : ViewModel()
