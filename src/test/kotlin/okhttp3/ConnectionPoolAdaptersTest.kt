/*
 * Tests ConnectionPool built around a delegate object and an integer. Each test checks the
 * behaviour that pair gives by its effect on the delegate's public state. The cases covered are a
 * TCF restriction length, an in-place comparator sort, a one-value Maybe zip, and relaying Rx
 * observer events. They also cover converting a Retrofit result to an Optional, a serializer cache
 * lookup, SCAR load and reward listeners, gRPC in-use tracking and header writing, and OkHttp
 * objects built from the integer alone.
 */
package okhttp3

import com.chartboost.sdk.impl.nd
import com.chartboost.sdk.impl.v4
import com.chartboost.sdk.impl.x1
import com.google.android.exoplayer2.upstream.SlidingPercentile
import com.google.android.exoplayer2.upstream.`SlidingPercentile$$ExternalSyntheticLambda0`
import com.google.android.gms.ads.rewarded.RewardItem
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.common.scarads.ScarRewardedAdListenerWrapper
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
import com.wortise.iabtcf.utils.BitReader
import com.wortise.iabtcf.utils.FieldDefs

import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.internal.ManagedChannelImpl
import io.grpc.okhttp.OkHttpClientStream
import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.RunnableDisposable
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.MaybeZipArray

import java.util.Optional
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.`BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1`
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonPath

import okhttp3.internal.`Util$$ExternalSyntheticLambda1`

import okio.ByteString

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

import retrofit2.Converter

// Plain JUnit: under Robolectric the kotlin.* classes, CloseableKt among them, load outside the sandbox.
class ConnectionPoolAdaptersTest {
    /**
     * Strips spaces and pads with zeros to 128 bits, so every field past the given text reads as
     * 0. The text is then split into 8-bit groups parsed in base 2. For example, "000000000010"
     * becomes bytes 0 and 0b00100000, and readBits12(0) gives 2.
     */
    private fun bits(text: String) =
        BitReader(text.replace(" ", "").padEnd(128, '0').chunked(8).map { it.toInt(2).toByte() }.toByteArray())

    @Test
    fun restrictionLengthCoversEachRestrictionsRangeSection() {
        val pool = ConnectionPool(FieldDefs.CORE_NUM_PUB_RESTRICTION, 5)
        // With zero restrictions, the length is just the 12-bit count field.
        assertEquals(12, pool.apply(bits("000000000000")))
        // Two restrictions (purpose, type, range section): one with a single id, one with a range of ids.
        val two = "000000000010" +
            "000001 01 000000000001 0 0000000000000111" +
            "000010 00 000000000001 1 0000000000000001 0000000000000100"
        // Each restriction is 6 purpose bits plus 2 type bits (8), then a 12-bit entry count. Each
        // entry adds a range flag and a 16-bit id, plus 16 more bits when the flag marks a range.
        // The first restriction's range section is 12 + 1 + 16 = 29 bits. The second's is 12 + 1 +
        // 16 + 16 = 45 bits.
        assertEquals(12 + 8 + 29 + 8 + 45, pool.apply(bits(two)))
    }

    @Test
    fun samplesAreSortedByValueAndOneSourceZipsToItsValue() {
        val samples = listOf(3f, 1f, 2f).map { SlidingPercentile.Sample(it) }.toMutableList()
        // With 11, the list is sorted in place by the comparator, and the same list object is
        // returned.
        assertSame(samples, ConnectionPool(`SlidingPercentile$$ExternalSyntheticLambda0`(), 11).apply(samples))
        assertEquals(listOf(1f, 2f, 3f), samples.map { it.value })

        assertEquals("v", ConnectionPool(MaybeZipArray<Any, Any>(ByteString.Companion()), 0).apply("v"))
        val nullZipper = object : ByteString.Companion() {
            override fun apply(values: Array<Any?>): Any? = null
        }
        // A zipper that returns null makes the zip throw an NPE, with the message checked below.
        val error = assertThrows(NullPointerException::class.java) { ConnectionPool(MaybeZipArray<Any, Any>(nullZipper), 0).apply("v") }
        assertEquals("The zipper returned a null value", error.message)
    }

    @Test
    fun rxEventsAreRelayedAndOnlyTheFirstDisposableIsKept() {
        val events = mutableListOf<Any>()
        val downstream = object : MaybeObserver<Any>, CompletableObserver {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: Any) { events += t }
            override fun onError(e: Throwable) { events += e }
            override fun onComplete() { events += "complete" }
        }
        var disposed = false
        val first = Disposable {}
        val second = Disposable { disposed = true }
        val error = IllegalStateException()

        val holder = RunnableDisposable()
        // With 12, each onSubscribe replaces the disposable in the holder, and completion and
        // errors go on to the downstream observer.
        val completable = ConnectionPool(v4(downstream, holder), 12)
        completable.onSubscribe(first)
        completable.onSubscribe(second)
        assertSame(second, holder.get())
        completable.onComplete()
        completable.onError(error)

        val parent = MaybeCallbackObserver<Any>(downstream)
        // With 0, the first disposable is kept in the parent and a later one is disposed. Success,
        // completion and errors are all relayed.
        val maybe = ConnectionPool(parent, 0)
        maybe.onSubscribe(first)
        assertFalse(disposed)
        maybe.onSubscribe(second)
        assertSame(first, parent.get())
        assertTrue(disposed)
        maybe.onSuccess("v")
        maybe.onComplete()
        maybe.onError(error)
        // The first two events come from the completable relay and the last three from the maybe
        // relay.
        assertEquals(listOf("complete", error, "v", "complete", error), events)
    }

    @Test
    fun convertWrapsTheResultAndCacheGetFindsOnlyStoredEntries() {
        val body = object : ResponseBody() {}
        // A converted value is wrapped in Optional.of, and a null result becomes Optional.empty.
        assertEquals(Optional.of("x"), ConnectionPool(Converter<ResponseBody, Any?> { "x" }, 0).convert(body))
        assertEquals(Optional.empty<Any>(), ConnectionPool(Converter<ResponseBody, Any?> { null }, 0).convert(body))

        // With 16 alone, the delegate is a map from descriptors to per-key maps. A get finds
        // nothing when either level lacks the entry.
        val cache = ConnectionPool(16)
        val descriptor = PrimitiveSerialDescriptor("a", PrimitiveKind.STRING)
        @Suppress("UNCHECKED_CAST")
        val map = cache.delegate as ConcurrentHashMap<SerialDescriptor, Map<JsonPath.Tombstone, Any?>>
        assertNull(cache.get(descriptor, JsonPath.Tombstone))
        map[descriptor] = emptyMap()
        assertNull(cache.get(descriptor, JsonPath.Tombstone))
        map[descriptor] = mapOf(JsonPath.Tombstone to "v")
        assertEquals("v", cache.get(descriptor, JsonPath.Tombstone))
    }

    @Test
    fun scarAdsAreStoredByPlacementAndRewardsRecorded() {
        val adapter = ScarAdapter()
        val ad = ScarRewardedAd()
        // With 2, onAdLoaded stores the ad in the adapter under the placement id from its
        // metadata.
        ConnectionPool(nd.a(ad, ScarAdMetadata("placement"), adapter), 2).onAdLoaded()
        assertSame(ad, adapter._loadedAds["placement"])

        val reward = object : RewardItem {}
        val v2100 = ScarRewardedAdListenerWrapper()
        // Both listener versions pass an earned reward on to their wrapper.
        ConnectionPool(ScarRewardedAdListener(v2100), 1).onUserEarnedReward(reward)
        assertTrue(v2100.rewarded)
        val v2300 = ScarRewardedAdListenerWrapper()
        ConnectionPool(com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener(v2300), 0).onUserEarnedReward(reward)
        assertTrue(v2300.rewarded)
    }

    @Test
    fun grpcTransportInUseAndHeadersWithAndWithoutPayload() {
        val channel = ManagedChannelImpl()
        val listener = ConnectionPool(channel, 0)
        // With 0, transportInUse marks the channel's delayed transport as in use or not in its
        // aggregator.
        listener.transportInUse(true)
        assertEquals(setOf(channel.delayedTransport), channel.inUseStateAggregator.inUseObjects)
        listener.transportInUse(false)
        assertTrue(channel.inUseStateAggregator.inUseObjects.isEmpty())

        val stream = OkHttpClientStream(MethodDescriptor("pkg.Service/Call"))
        val headers = Metadata()
        // With no payload, the path is "/" plus the full method name, and the stream stays on
        // POST.
        ConnectionPool(stream, 0).writeHeaders(headers, null)
        assertEquals("/pkg.Service/Call", stream.state.requestPath)
        assertSame(headers, stream.state.requestHeaders)
        assertFalse(stream.useGet)
        // With a payload, it is Base64 encoded after "?" (the byte 1 gives "AQ=="), and the stream
        // switches to GET.
        ConnectionPool(stream, 0).writeHeaders(headers, byteArrayOf(1))
        assertEquals("/pkg.Service/Call?AQ==", stream.state.requestPath)
        assertTrue(stream.useGet)
    }

    @Test
    fun okHttpPartsAndTheChannelConstructor() {
        // With 0 alone, the delegate is an x1 whose time unit is minutes. With 6 alone, there is
        // no delegate.
        assertEquals(TimeUnit.MINUTES, (ConnectionPool(0).delegate as x1).timeUnit)
        assertNull(ConnectionPool(6).delegate)
        val routes = ConnectionPool(24)
        val failed = Route()
        val other = Route()
        @Suppress("UNCHECKED_CAST")
        (routes.delegate as LinkedHashSet<Route>).addAll(listOf(failed, other))
        // With 24, the delegate is a set of routes, and connected removes the route it is given.
        routes.connected(failed)
        assertEquals(setOf(other), routes.delegate)

        // The executor's threads take the name and daemon flag held in the lambda.
        val executor = ConnectionPool(`Util$$ExternalSyntheticLambda1`("OkHttp Dispatcher", false)).delegate as ExecutorService
        assertEquals("OkHttp Dispatcher false", executor.submit(Callable { Thread.currentThread().run { "$name $isDaemon" } }).get())
        executor.shutdown()

        val bufferedChannel = BufferedChannel<Any>()
        // The two-argument form keeps the channel as its delegate and sets its classId to 15.
        val pool = ConnectionPool(bufferedChannel, `BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1`())
        assertSame(bufferedChannel, pool.delegate)
        assertEquals(15, pool.classId)
    }
}
