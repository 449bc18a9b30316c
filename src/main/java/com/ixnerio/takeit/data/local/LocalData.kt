package com.ixnerio.takeit.data.local

import android.content.Context

/**
 * Local data source; it holds the application context given by AppModule.
 */
class LocalData(val context: Context)
