/*
 * Only keeps the Application it was built with, as app.
 */
package com.drarorio.cameraendscopes.phones_list.data

import android.app.Application

class PhonesRepository(val app: Application)
