/*
 * Keeps one shared KeyedLiveData per string key and records which lifecycle owners observe which
 * keys. getLiveData creates or returns the instance for a key, and observeSticky wraps each
 * observer in a VersionedObserver and records the owner and key in two maps. The first time an
 * owner is seen, an OwnerLifecycleObserver is attached that clears the owner's records on
 * ON_DESTROY. The version counter raised in setValue lets wrapped observers skip values set before
 * they registered.
 */
package filter.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object FilterLiveDataRegistry {
    val liveDataByKey = ConcurrentHashMap<String, KeyedLiveData<*>>()
    val observersByKey =
        ConcurrentHashMap<String, CopyOnWriteArrayList<LifecycleOwner>>()
    val keysByOwner = ConcurrentHashMap<LifecycleOwner, CopyOnWriteArrayList<String>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getLiveData(key: String, type: Class<T>): KeyedLiveData<T> {
        // The type argument is not checked, so callers keep one value type per key.
        return liveDataByKey.getOrPut(key) { KeyedLiveData<T>(key) } as KeyedLiveData<T>
    }

    class KeyedLiveData<T>(val key: String) : LiveData<T>() {
        /**
         * Counts setValue calls, and VersionedObserver compares it to its snapshot.
         */
        var version = 0
        @JvmField var latestValue: T? = null

        public override fun setValue(value: T) {
            version++
            latestValue = value
            super.setValue(value)
        }

        public override fun postValue(value: T) {
            super.postValue(value)
        }

        fun post(value: T) = postValue(value)

        fun observeSticky(
            owner: LifecycleOwner,
            observer: Observer<in T>,
            sticky: Boolean
        ) {
            // The wrapper snapshots version now, so the value LiveData redelivers on activation is
            // skipped unless sticky.
            super.observe(owner, VersionedObserver(this, observer, sticky))
            // The contains check keeps each owner at most once per key.
            observersByKey.getOrPut(key) { CopyOnWriteArrayList() }.let { owners ->
                if (!owners.contains(owner)) {
                    owners.add(owner)
                }
            }
            // The lambda runs only for an owner with no entry yet, which attaches the destroy
            // observer once per owner.
            keysByOwner.getOrPut(owner) {
                owner.lifecycle.addObserver(OwnerLifecycleObserver(this, owner))
                CopyOnWriteArrayList()
            }.let { keys ->
                if (!keys.contains(key)) {
                    keys.add(key)
                }
            }
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // Plain observe never replays the current value.
            observeSticky(owner, observer, sticky = false)
        }
    }

    // 宿主销毁时解除它在各 key 下的登记
    private class OwnerLifecycleObserver(
        private val liveData: KeyedLiveData<*>,
        private val owner: LifecycleOwner
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_DESTROY) return
            owner.lifecycle.removeObserver(this)
            // Removes the owner's key list, then removes the owner from each of those keys' owner
            // lists; the per-key lists themselves remain.
            keysByOwner.remove(owner)?.forEach { key -> observersByKey[key]?.remove(owner) }
        }
    }

    // 只分发注册之后设置的新值；sticky 且 latestValue 非空时也分发已有的值
    private class VersionedObserver<T>(
        private val liveData: KeyedLiveData<T>,
        private val observer: Observer<in T>,
        private val sticky: Boolean
    ) : Observer<T> {
        private var lastVersion = liveData.version

        override fun onChanged(value: T) {
            val currentVersion = liveData.version
            // Example: registered at version 2, the redelivery at version 2 is dropped unless
            // sticky with a non-null latestValue, and a later setValue makes version 3, which is
            // delivered and stored as lastVersion.
            if (lastVersion >= currentVersion) {
                if (sticky && liveData.latestValue != null) {
                    observer.onChanged(value)
                }
                return
            }
            lastVersion = currentVersion
            observer.onChanged(value)
        }
    }
}
