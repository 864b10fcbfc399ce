/*
 * A ViewModel that only holds the OnboardingRepository that AppComponent gives it.
 */
package com.drarorio.cameraendscopes.onboarding.presentation

import androidx.lifecycle.ViewModel
import com.drarorio.cameraendscopes.onboarding.data.OnboardingRepository

class OnboardingViewModel(val onboardingRepository: OnboardingRepository) : ViewModel()
