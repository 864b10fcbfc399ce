/*
 * A ViewModel that only holds the PhonesRepository passed in.
 */
package com.drarorio.cameraendscopes.phones_list.presentation

import androidx.lifecycle.ViewModel
import com.drarorio.cameraendscopes.phones_list.data.PhonesRepository

class PhonesViewModel(val phonesRepository: PhonesRepository) : ViewModel()
