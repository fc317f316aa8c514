/*
 * Holds one observable Marker in LiveData that a ViewModel keeps across configuration changes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Marker

class MatchViewModel : ViewModel() {
    @JvmField val faceLiveData = MutableLiveData<Marker>()
}
