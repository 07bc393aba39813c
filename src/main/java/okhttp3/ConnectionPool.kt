/*
 * Wraps one untyped delegate and an integer classId, and adapts it to several listener, observer,
 * converter and DAO roles. Most methods cast the delegate to the type they expect and forward the
 * call. The methods that serve more than one role branch on classId to pick the cast. The
 * secondary constructors fix the classId for the delegate they take. The int-only constructor
 * builds the delegate itself. Nothing checks that a method matches the delegate's kind, so calling
 * the wrong one throws at the cast. The roles include Room playlist queries and updates, RxJava
 * callback forwarding, rewarded-ad callbacks, SSDP/DLNA message handling, gRPC header writing and
 * opening file channels.
 */
package okhttp3

import android.os.ParcelFileDescriptor

import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.`WorkTagDao_Impl$2`

import coil.ImageLoader

import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.impl.d2
import com.chartboost.sdk.impl.nd
import com.chartboost.sdk.impl.v4
import com.chartboost.sdk.impl.x1
import com.google.android.exoplayer2.upstream.`SlidingPercentile$$ExternalSyntheticLambda0`
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.io.BaseEncoding
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
import com.wortise.iabtcf.utils.BitReader
import com.wortise.iabtcf.utils.FieldDefs

import io.grpc.Metadata
import io.grpc.internal.ManagedChannelImpl
import io.grpc.internal.ManagedClientTransport
import io.grpc.okhttp.OkHttpClientStream
import io.perfmark.PerfMark
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.RunnableDisposable
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.MaybeZipArray

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.io.CloseableKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.`BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1`
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonPath

import live.playerpro.data.local.dao.PlaylistDao_Impl
import live.playerpro.data.local.db.AppDatabase_Impl
import live.playerpro.data.repo.`PlaylistLocalDataSource$setDefault$2`
import live.playerpro.model.Playlist
import live.playerpro.player.dlna.CastManager
import live.playerpro.player.dlna.`CastManager$init$1$onDeviceConnectFailed$1`
import live.playerpro.player.dlna.`CastManager$init$1$onDeviceConnected$1`
import live.playerpro.player.dlna.DLNAManager
import live.playerpro.player.dlna.`DLNAManager$parseMessage$1$1`
import live.playerpro.player.dlna.model.DeviceState
import live.playerpro.player.dlna.model.DlnaDevice
import live.playerpro.player.dlna.model.PlayerState
import live.playerpro.player.dlna.updateState

import okhttp3.internal.`Util$$ExternalSyntheticLambda1`
import okhttp3.internal.concurrent.TaskRunner

import okio.ByteString

import retrofit2.Converter

/**
 * The primary constructor stores both values as given. Only apply, onAdLoaded, onComplete,
 * onError, onSubscribe, onUserEarnedReward and getChannel read classId. Every other method relies
 * on the delegate alone.
 */
class ConnectionPool(@JvmField var delegate: Any?, @JvmField val classId: Int)
    : OnUserEarnedRewardListener, IScarLoadListener,
    FieldDefs.LengthSupplier, ManagedClientTransport.Listener, Function<Any, Any>, CompletableObserver, MaybeObserver<Any>,
    Converter<ResponseBody, Any?> {

    /**
     * Uses classId 20. getPlaylistById, getPlaylists and setDefault cast the delegate back to
     * PlaylistDao_Impl and ignore classId.
     */
    constructor(playlistDao: PlaylistDao_Impl) : this(playlistDao, 20)

    /**
     * With classId 6 the delegate stays null, so any method that casts it throws. Ids 16 and 24
     * create the map read by get and the set used by connected. Every other id gets an x1 built
     * from TaskRunner.INSTANCE and TimeUnit.MINUTES.
     */
    constructor(classId: Int) : this(null, classId) {
        when (classId) {
            6 -> {}
            // Initial capacity 16. get treats it as a map from descriptor to an inner map keyed by
            // tombstone.
            16 -> delegate = ConcurrentHashMap<Any?, Any?>(16)
            // Insertion-ordered set of routes; connected removes entries from it.
            24 -> delegate = LinkedHashSet<Any?>()
            else -> delegate = x1(TaskRunner.INSTANCE, TimeUnit.MINUTES)
        }
    }

    /**
     * Stores the channel as the delegate under classId 15.
     */
    constructor(
        channel: BufferedChannel<*>,
        onCancellation: `BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1`,
    ) : this(channel, 15)

    /**
     * Core size 0 plus a SynchronousQueue means no task is queued. Each task goes to an idle
     * thread, or a new thread is created if none is free. Threads idle for 60 seconds end, and
     * Int.MAX_VALUE leaves the thread count effectively unbounded. Uses classId 23.
     */
    constructor(threadFactory: `Util$$ExternalSyntheticLambda1`) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
        23,
    )

    /**
     * Synchronized on this instance, so concurrent calls don't corrupt the unsynchronized
     * LinkedHashSet. Removing a route that isn't present does nothing.
     */
    @Synchronized
    fun connected(route: Route) {
        (delegate as LinkedHashSet<Route>).remove(route)
    }

    override fun apply(value: Any): Any {
        return when (classId) {
            // Returns the bit length of a restriction section that starts at the delegate's
            // offset. end first skips the count field. Each restriction then adds the purpose-id
            // width, the restriction-type width and the length of its range entry. Example: offset
            // 100, count field length 12, count 1, purpose 6, type 2, range entry 30. Then end =
            // 112, rangeStart = 120, end = 150, and the result is 50.
            5 -> {
                val reader = value as BitReader
                val offset = (delegate as FieldDefs).getOffset(reader)
                // With a count of 0 the loop is skipped, and the result is just the count field's
                // length.
                val restrictionCount = reader.readBits12(offset)
                var end = FieldDefs.CORE_NUM_PUB_RESTRICTION.getLength(reader) + offset
                for (i in 0 until restrictionCount) {
                    val length = FieldDefs.PURPOSE_ID.getLength(reader)
                    val rangeStart = FieldDefs.RESTRICTION_TYPE.getLength(reader) + length + end
                    // Each range entry's length depends on the bits at rangeStart, so the entries
                    // must be walked in order.
                    end = CloseableKt.calculateRangeLength(reader, rangeStart) + rangeStart
                }
                end - offset
            }

            // Sorts the list in place with the delegate comparator and returns the same list
            // instance, not a copy.
            11 -> {
                val transitions = value as MutableList<*>
                Collections.sort(transitions, delegate as `SlidingPercentile$$ExternalSyntheticLambda0`)
                transitions
            }

            else -> {
                // The zipper is applied to a one-element array holding the value. A null result is
                // turned into a NullPointerException with the given message.
                val result = ((delegate as MaybeZipArray<*, *>).zipper as ByteString.Companion)
                    .apply(arrayOf<Any?>(value))
                Functions.requireNonNull(result, "The zipper returned a null value")
                result
            }
        }
    }

    override fun convert(value: ResponseBody): Any? {
        // Wraps the inner converter's result, so a null body conversion becomes Optional.empty()
        // instead of null.
        return Optional.ofNullable((delegate as Converter<ResponseBody, *>).convert(value))
    }

    override fun isDynamic(): Boolean {
        return true
    }

    fun get(descriptor: SerialDescriptor, tombstone: JsonPath.Tombstone): Any? {
        // Two-level lookup. The result is null both when the descriptor or tombstone is absent and
        // when a null was stored, and callers can't tell these apart.
        val orDefault = (delegate as ConcurrentHashMap<SerialDescriptor, Map<JsonPath.Tombstone, Any?>>)[descriptor]
        var result: Any? = null
        if (orDefault != null) {
            result = orDefault[tombstone]
        }
        return result
    }

    @Throws(IOException::class)
    fun getChannel(): FileChannel {
        // classId 25 opens the delegate as a File path. Every other id treats it as a
        // ParcelFileDescriptor.
        return if (classId == 25) {
            FileInputStream(delegate as File).channel
        } else {
            val descriptor = delegate as ParcelFileDescriptor
            // A statSize of -1 means the descriptor isn't a regular file. It is closed before
            // throwing so it doesn't leak.
            if (descriptor.statSize == -1L) {
                descriptor.close()
                throw IllegalArgumentException("Not a file: $descriptor")
            }
            // Closing the returned channel's stream also closes the descriptor.
            ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
        }
    }

    fun getPlaylistById(playlistId: Int): Playlist? {
        val dao = delegate as PlaylistDao_Impl
        // One bind slot for the id. LIMIT 1 stops at the first match.
        val _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM playlist WHERE id = ? LIMIT 1")
        var _argIndex = 1
        _statement.bindLong(_argIndex, playlistId.toLong())
        val database = dao.__db
        database.assertNotSuspendingTransaction()
        val _cursor = database.query(_statement, null)

        try {
            // Each column index is resolved by name once, before reading rows, and throws if the
            // column is missing.
            val playlistIdIndex = Chartboost.getColumnIndexOrThrow(_cursor, "id")
            val playlistUrlIndex = Chartboost.getColumnIndexOrThrow(_cursor, "url")
            val playlistNameIndex = Chartboost.getColumnIndexOrThrow(_cursor, "name")
            val playlistUsernameIndex = Chartboost.getColumnIndexOrThrow(_cursor, "username")
            val playlistPasswordIndex = Chartboost.getColumnIndexOrThrow(_cursor, "password")
            val playlistIsDefaultIndex = Chartboost.getColumnIndexOrThrow(_cursor, "is_default")
            val playlistTypeIndex = Chartboost.getColumnIndexOrThrow(_cursor, "type")
            // moveToFirst is false when no row matches, which yields null.
            return if (_cursor.moveToFirst()) {
                val playlistPlaylistId = _cursor.getInt(playlistIdIndex)
                val playlistUrl = _cursor.getString(playlistUrlIndex)
                val playlistName = _cursor.getString(playlistNameIndex)
                val playlistUsername = _cursor.getString(playlistUsernameIndex)
                val playlistPassword = _cursor.getString(playlistPasswordIndex)
                // is_default is stored as an integer, and any non-zero value reads as true.
                val isDefault = _cursor.getInt(playlistIsDefaultIndex) != 0
                // The stored type string is converted back to the playlist type through
                // fromPlaylistType.
                val type = ByteString.Companion.fromPlaylistType(_cursor.getString(playlistTypeIndex))
                Playlist(
                    playlistPlaylistId,
                    playlistUrl,
                    playlistName,
                    playlistUsername,
                    playlistPassword,
                    isDefault,
                    type
                )
            } else {
                null
            }
        } finally {
            // Runs even when reading throws. The cursor is closed and the statement is handed back
            // to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    fun getPlaylists(): ArrayList<Playlist> {
        val dao = delegate as PlaylistDao_Impl
        val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM playlist")
        dao.__db.assertNotSuspendingTransaction()
        val _cursor = dao.__db.query(_statement, null)
        return try {
            val playlistIdIndex = Chartboost.getColumnIndexOrThrow(_cursor, "id")
            val playlistUrlIndex = Chartboost.getColumnIndexOrThrow(_cursor, "url")
            val playlistNameIndex = Chartboost.getColumnIndexOrThrow(_cursor, "name")
            val playlistUsernameIndex = Chartboost.getColumnIndexOrThrow(_cursor, "username")
            val playlistPasswordIndex = Chartboost.getColumnIndexOrThrow(_cursor, "password")
            val playlistIsDefaultIndex = Chartboost.getColumnIndexOrThrow(_cursor, "is_default")
            val playlistTypeIndex = Chartboost.getColumnIndexOrThrow(_cursor, "type")
            // Presizes the list to the row count; an empty table gives an empty list.
            val playlists = ArrayList<Playlist>(_cursor.count)
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                val playlistPlaylistId = _cursor.getInt(playlistIdIndex)
                val playlistUrl = _cursor.getString(playlistUrlIndex)
                val playlistName = _cursor.getString(playlistNameIndex)
                val playlistUsername = _cursor.getString(playlistUsernameIndex)
                val playlistPassword = _cursor.getString(playlistPasswordIndex)
                val isDefault = _cursor.getInt(playlistIsDefaultIndex) != 0
                val type = ByteString.Companion.fromPlaylistType(_cursor.getString(playlistTypeIndex))
                playlists.add(
                    Playlist(
                        playlistPlaylistId,
                        playlistUrl,
                        playlistName,
                        playlistUsername,
                        playlistPassword,
                        isDefault,
                        type
                    )
                )
            }
            playlists
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun onAdLoaded() {
        when (classId) {
            2 -> {
                val loadRequest = delegate as nd.a
                val scarAdapter = loadRequest.d as ScarAdapter
                val scarAdMetadata = loadRequest.c as ScarAdMetadata
                val scarRewardedAd = loadRequest.b as ScarRewardedAd
                // Stores the loaded ad under its placement id in the adapter's map. A later load
                // for the same placement replaces the earlier ad.
                scarAdapter._loadedAds.put(scarAdMetadata._placementId, scarRewardedAd)
                return
            }

            else -> {
                val loadRequest = delegate as nd.a
                val scarAdapter = loadRequest.d as ScarAdapter
                val scarAdMetadata = loadRequest.c as ScarAdMetadata
                val scarRewardedAd = loadRequest.b as ScarRewardedAd
                scarAdapter._loadedAds.put(scarAdMetadata._placementId, scarRewardedAd)
                return
            }
        }
    }

    /**
     * For classId 12 the signal goes to the observer held in the delegate's a_4 field. Otherwise
     * it goes to the observer stored in MaybeCallbackObserver.onSuccess.
     */
    override fun onComplete() {
        when (classId) {
            12 -> {
                val parent = (delegate as v4).a_4 as CompletableObserver
                parent.onComplete()
            }

            else -> {
                val parent = (delegate as MaybeCallbackObserver<*>).onSuccess as MaybeObserver<*>
                parent.onComplete()
            }
        }
    }

    fun onDeviceConnectFailed(device: DlnaDevice) {
        val castManager = delegate as CastManager
        // Clears the current device first. The failed device, now marked FAILED, is then passed to
        // updateState on the same flow, and a follow-up coroutine runs on the IO dispatcher.
        castManager._currentDevice.value = null
        device.status = DeviceState.FAILED
        castManager._currentDevice.updateState(null, device)
        CoroutineScope(Dispatchers.IO).launch(
            block = `CastManager$init$1$onDeviceConnectFailed$1`(castManager, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun onDeviceConnected(device: DlnaDevice) {
        // The coroutine receives both the device and the manager and runs on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch(
            block = `CastManager$init$1$onDeviceConnected$1`(device, delegate as CastManager, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Routes errors to the same observers that onComplete uses for each classId.
     */
    override fun onError(e: Throwable) {
        when (classId) {
            12 -> {
                val parent = (delegate as v4).a_4 as CompletableObserver
                parent.onError(e)
            }

            else -> {
                val parent = (delegate as MaybeCallbackObserver<*>).onSuccess as MaybeObserver<*>
                parent.onError(e)
            }
        }
    }

    fun onPlayingStatusChange(playerState: PlayerState?) {
        val castManager = delegate as CastManager
        castManager._playerState.updateState(null, playerState)
        // isPlaying is true only for READY; a null or any other state gives false.
        castManager._isPlaying.updateState(
            null,
            playerState == PlayerState.READY
        )
    }

    fun onReceived(msg: String) {
        val manager = delegate as DLNAManager
        // SSDP header lines follow the status line
        val headers = msg.split("\r\n")
            .drop(1)
            .filter { it.isNotEmpty() }
            .mapNotNull { line ->
                val parts = line.split(":", limit = 2)
                if (parts.size == 2) parts[0].lowercase(Locale.ROOT) to parts[1].trim() else null
            }
            .toMap()
            .toMutableMap()
        // If the message has no CRLF, the whole message is treated as the status line.
        val type = msg.substringBefore("\r\n")
        // Only search responses and NOTIFY messages are handled; everything else is ignored.
        if (type == "HTTP/1.1 200 OK" || type == "NOTIFY * HTTP/1.1") {
            // A byebye for the root device removes it. The method returns early so the alive and
            // search handling below is skipped.
            if (headers["nts"] == "ssdp:byebye" && headers["nt"] == "upnp:rootdevice") {
                if (headers["usn"].isNullOrEmpty()) return
                // Strips the suffix to get the device id, so "uuid:X::upnp:rootdevice" becomes
                // "uuid:X".
                val deviceId = headers["usn"]!!.replace("::upnp:rootdevice", "")
                val device = manager.deviceList.find { deviceId == it.id }
                // The listener is told to remove the item before the device leaves deviceList.
                device?.let { removedDevice ->
                    manager.dlnaListener?.let { listener ->
                        (listener.delegate as CastManager).removeItem(removedDevice.id)
                    }
                    manager.deviceList.remove(removedDevice)
                }
                // Disconnects whenever the departing id is the selected device, even if it wasn't
                // found in deviceList.
                if (deviceId == manager.selectedDevice?.id) {
                    manager.disconnectDevice()
                }
                return
            }
            // An alive or search hit for a root device starts an asynchronous fetch of its
            // description from the location header. A message without a location is ignored.
            if (headers["st"] == "upnp:rootdevice" || headers["nt"] == "upnp:rootdevice") {
                val location = headers["location"]
                if (location != null) {
                    manager.viewModelScope.launch(
                        block = `DLNAManager$parseMessage$1$1`(location, manager, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    /**
     * For classId 12 the disposable replaces the one held in the delegate's b field. Otherwise
     * setOnce stores it once on the parent; if one is already set, the new one is disposed.
     */
    override fun onSubscribe(d: Disposable) {
        when (classId) {
            12 -> {
                val runnableDisposable = (delegate as v4).b as RunnableDisposable
                runnableDisposable.update(d)
            }

            else -> {
                val parent = delegate as MaybeCallbackObserver<*>
                DisposableHelper.setOnce(parent, d)
            }
        }
    }

    override fun onSuccess(success: Any) {
        // Passes the value unchanged to the downstream observer held in the delegate.
        val parent = (delegate as MaybeCallbackObserver<*>).onSuccess as MaybeObserver<Any>
        parent.onSuccess(success)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        when (classId) {
            // classId 1 uses the v2100 listener type, and any other id uses the v2300 one.
            1 -> {
                val scarRewardedAdListener = delegate as ScarRewardedAdListener
                scarRewardedAdListener._adListenerWrapper.onUserEarnedReward()
            }

            else -> {
                val scarRewardedAdListener = delegate as com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener
                scarRewardedAdListener._adListenerWrapper.onUserEarnedReward()
            }
        }
    }

    fun remove(start: Int, end: Int) {
        val builder = delegate as ImageLoader.Builder
        // The database and the prepared statement are both read from the delegate's fields. The
        // statement takes start and end as its first two arguments.
        val appDatabase = builder.applicationContext as AppDatabase_Impl
        appDatabase.assertNotSuspendingTransaction()
        val workTagDao = builder.options as `WorkTagDao_Impl$2`
        val sqLiteStatement = workTagDao.acquire()
        sqLiteStatement.bindLong(1, start.toLong())
        sqLiteStatement.bindLong(2, end.toLong())
        try {
            appDatabase.beginTransaction()
            try {
                sqLiteStatement.executeUpdateDelete()
                // Reached only if the update didn't throw. Otherwise endTransaction rolls the
                // change back.
                appDatabase.setTransactionSuccessful()
            } finally {
                appDatabase.endTransaction()
            }
        } finally {
            // The outer finally returns the statement to its pool even if the transaction fails.
            workTagDao.release(sqLiteStatement)
        }
    }

    fun removeMovie(parseStart: Int, parseEnd: Int) {
        val jobRunnable = delegate as d2
        val appDatabase = jobRunnable.a as AppDatabase_Impl
        appDatabase.assertNotSuspendingTransaction()
        val workTagDao = jobRunnable.c as `WorkTagDao_Impl$2`
        val sqLiteStatement = workTagDao.acquire()
        sqLiteStatement.bindLong(1, parseStart.toLong())
        sqLiteStatement.bindLong(2, parseEnd.toLong())
        // Same flow as remove, with the literal "movie" bound as the third argument.
        sqLiteStatement.bindString(3, "movie")
        try {
            appDatabase.beginTransaction()
            try {
                sqLiteStatement.executeUpdateDelete()
                appDatabase.setTransactionSuccessful()
            } finally {
                appDatabase.endTransaction()
            }
        } finally {
            workTagDao.release(sqLiteStatement)
        }
    }

    suspend fun setDefault(id: Int, isDefault: Boolean, onSetDefault: () -> Unit) {
        val playlistDao = delegate as PlaylistDao_Impl
        // When isDefault is true, the SetDefault_1 statement first runs with 0 bound. Then the
        // second statement sets this id's flag. Each update commits in its own transaction, in
        // that order.
        if (isDefault) {
            playlistDao.__db.assertNotSuspendingTransaction()
            val _stmt = playlistDao.__preparedStmtOfSetDefault_1.acquire()
            var _argIndex = 1
            _stmt.bindLong(_argIndex, 0)
            try {
                playlistDao.__db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    playlistDao.__db.setTransactionSuccessful()
                } finally {
                    playlistDao.__db.endTransaction()
                }
            } finally {
                playlistDao.__preparedStmtOfSetDefault_1.release(_stmt)
            }
        }
        playlistDao.__db.assertNotSuspendingTransaction()
        val _stmt = playlistDao.__preparedStmtOfSetDefault.acquire()
        var _argIndex = 1
        // The flag is bound first and the id second, matching the statement's parameter order.
        _stmt.bindLong(_argIndex, if (isDefault) 1L else 0L)
        _argIndex++
        _stmt.bindLong(_argIndex, id.toLong())
        try {
            playlistDao.__db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                playlistDao.__db.setTransactionSuccessful()
            } finally {
                playlistDao.__db.endTransaction()
            }
        } finally {
            playlistDao.__preparedStmtOfSetDefault.release(_stmt)
        }
        // Suspends until onSetDefault has run on the main dispatcher, which happens after both
        // updates have committed.
        withContext(
            Dispatchers.Main,
            `PlaylistLocalDataSource$setDefault$2`(onSetDefault, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun transportInUse(inUse: Boolean) {
        val managedChannelImpl = delegate as ManagedChannelImpl
        // Reports whether the channel's delayed transport is in use to the in-use aggregator.
        managedChannelImpl.inUseStateAggregator.updateObjectInUse(managedChannelImpl.delayedTransport, inUse)
    }

    fun writeHeaders(headers: Metadata?, requestPayload: ByteArray?) {
        // The trace task is closed when the block ends, even on an exception.
        PerfMark.traceTask().use {
            var defaultPath = "/" + ((delegate as OkHttpClientStream).method.fullMethodName)
            if (requestPayload != null) {
                (delegate as OkHttpClientStream).useGet = true
                // With a payload the call switches to GET and appends the Base64 payload as the
                // query. For example, method "pkg.Svc/Call" with bytes 1, 2, 3 gives
                // "/pkg.Svc/Call?AQID".
                defaultPath += "?" + BaseEncoding.StandardBaseEncoding.BASE64.encode(requestPayload)
            }
            // streamReady is called while holding the stream state's lock.
            synchronized((delegate as OkHttpClientStream).state.lock) {
                (delegate as OkHttpClientStream).state.streamReady(headers, defaultPath)
            }
        }
    }
}
