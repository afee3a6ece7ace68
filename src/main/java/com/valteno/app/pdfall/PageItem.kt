package com.valteno.app.pdfall

import android.net.Uri

/** One page tile of the organize screen: its 1-based page number in the source PDF and its thumbnail. */
class PageItem(val pageNumber: Int, val uri: Uri)
