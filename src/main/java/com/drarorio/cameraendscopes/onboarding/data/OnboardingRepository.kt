/*
 * Only keeps the Application it was built with, as app.
 */
package com.drarorio.cameraendscopes.onboarding.data

import android.app.Application

class OnboardingRepository(val app: Application)
