package com.valteno.app.pdfall

import kotlin.coroutines.CoroutineContext
import org.spongycastle.asn1.ASN1Integer
import org.spongycastle.asn1.x509.AlgorithmIdentifier

// Small bases that the library pieces of this package name and no library serves,
// each holding only what its piece calls.

/** BaseItem */
abstract class BaseViewState

/** LegacyBaseStub */
open class LegacyBase

/** SegmentRef */
abstract class Segment<S : Segment<S>>
object SegmentSentinel { val sentinel = Any() }

/** CoroutineExceptionsKt: hands an exception to the current thread's uncaught-exception handler. */
object UncaughtExceptions {
    fun handle(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}

/** AlgorithmWithParameters */
interface AlgorithmNumberPair {
    val algorithm: AlgorithmIdentifier
    val number: ASN1Integer
}

/** HeartBeatResultData */
abstract class HeartBeatResult {
    abstract val userAgent: String
    abstract val usedDates: List<String>
}

/** AtomRecord: ColorPalette, EncodedBlock; BaseRecord: SectionTable */
abstract class AtomRecord {
    abstract fun dispose()
    abstract fun getRecordType(): Long
}
abstract class BaseRecord {
    abstract fun dispose()
    abstract fun getId(): Long
}

/** NoOpLogger */
abstract class BaseLogger {
    abstract fun isLoggable(priority: Int): Boolean
    abstract fun logMessage(message: String?)
    abstract fun logInfo(priority: Int, msg: Any?)
    abstract fun logWarn(priority: Int, tag: Any?, msg: Any?)
    abstract fun logDebug(priority: Int, tag: Any?, msg: Any?, thr: Any?, obj: Any?)
    abstract fun logError(priority: Int, tag: Any?, msg: Any?, arg0: Any?, arg1: Any?, thr: Throwable?)
    abstract fun logFailure(priority: Int, msg: Any?, thr: Throwable?)
}

/** FixedSettings */
abstract class BaseConfigItem {
    abstract fun getMaxRetries(): Int
    protected abstract fun getCode(): Byte
}

/** FixedIntBuffer */
abstract class IntArrayHolder { @JvmField protected var values: IntArray? = null }

/** ShortKeyedEntry */
open class KeyedEntry(val key: Short, val count: Int)

/** FieldSpec */
interface Payload
class BasicPayload : Payload

/** BaseInputStream, DelegatingHolder and SourceHolder, InputStreamSource, StreamableSource, ListIteratorProcessor, RecordVisitor */
interface StreamMetadata
interface ByteSource
interface BaseSource
interface StreamProvider
interface Source
interface Streamable
interface ListItem
interface VisitableRecord

/** PageTreeNode */
class DocumentContext
class LayoutOptions
abstract class BaseTreeNode(val documentContext: DocumentContext?, val parent: BaseTreeNode?, val layoutOptions: LayoutOptions?)
interface TreeParent { fun getChildren(): List<BaseTreeNode> }
