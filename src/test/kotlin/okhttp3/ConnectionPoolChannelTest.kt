/*
 * Robolectric test of ConnectionPool.getChannel, which opens a channel from a File (with 25) or a
 * ParcelFileDescriptor (with 0). It rejects a descriptor that no longer refers to a file with an
 * IllegalArgumentException.
 */
package okhttp3

import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileInputStream

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionPoolChannelTest {
    @Test
    fun getChannelOpensFilesAndRejectsADescriptorThatIsNotOne() {
        val file = File.createTempFile("pool", ".bin").apply { writeText("abc"); deleteOnExit() }
        // Both channels report the three bytes written, so each opens the same file.
        ConnectionPool(file, 25).getChannel().use { assertEquals(3L, it.size()) }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        ConnectionPool(descriptor, 0).getChannel().use { assertEquals(3L, it.size()) }
        // A descriptor whose file is gone stats as no file (-1), on Android and under Robolectric alike.
        val gone = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // Closing this stream closes the descriptor that gone still wraps.
        FileInputStream(gone.fileDescriptor).close()
        assertThrows(IllegalArgumentException::class.java) { ConnectionPool(gone, 0).getChannel() }
    }
}
