/*
 * Builds a crash payload from a throwable, plus app, device, OS, user and session details, and
 * sends it through networkCourier to the sentryDsn taken from the SDK config. sendReport is the
 * entry point. getCrashModel assembles the model from getContextModel, getTagsModel and
 * buildExceptionModels, and the courier's returned call is run with execute(). Building one report
 * calls eventStore.drainEvents() once. It also refreshes the session provider before reading the
 * session id.
 */
package ir.dorravo.sentry

import network.NetworkCourier
import session.SessionIdProvider
import app.runtime.ApplicationInfoHelper
import ir.dorravo.Metrix
import ir.dorravo.UserInfoHolder
import ir.dorravo.events.EventStore
import ir.dorravo.rx.DeviceInfoHelper
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.DeviceModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.FrameModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.OSModel
import ir.dorravo.sentry.model.SdkModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.StackTraceModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sentry.model.UserModel
import ir.dorravo.sentry.model.AppModel
import sdk.AppInfo
import sdk.SdkConfigManager
import sdk.execute
import sdk.toLowerCaseOrNull

import android.content.Context
import android.os.Build
import android.provider.Settings

import java.util.Locale

import javax.inject.Inject

internal class CrashReporter @Inject constructor(
    private val context: Context,
    private val networkCourier: NetworkCourier,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val sessionIdProvider: SessionIdProvider,
    private val userInfoHolder: UserInfoHolder,
    private val eventStore: EventStore,
    private val metrixConfig: SdkConfigManager
) {
    /**
     * The message is chosen in order: exceptionType if not null, then the throwable's message,
     * then its cause's message, and finally an empty string.
     */
    fun sendReport(throwable: Throwable, exceptionType: String?) {
        networkCourier.sendCrashReport(
            metrixConfig.config.sentryDsn, getCrashModel(
                exceptionType ?: throwable.message ?: throwable.cause?.message.orEmpty(),
                throwable
            )
        ).execute()
    }

    /**
     * Both the level field and the modules sdk field carry the same fixed version string as the
     * SDK context. eventStoreSize is the count of whatever drainEvents returns at the moment the
     * report is built.
     */
    private fun getCrashModel(exceptionType: String, throwable: Throwable) = SentryCrashModel(
        message = exceptionType,
        level = "1.1.7",
        modules = ModulesModel(
            sdk = "1.1.7"
        ),
        contexts = getContextModel(),
        extra = ExtrasModel(
            eventStoreSize = eventStore.drainEvents().size,
            isProGuardAdded = isProGuardAdded()
        ),
        tags = getTagsModel(),
        exceptions = buildExceptionModels(throwable)
    )

    /**
     * Returns true when the runtime canonical name of Metrix differs from the literal name, which
     * means the class was renamed after it was built.
     */
    private fun isProGuardAdded() = Metrix::class.java.canonicalName != "ir.dorravo.Metrix"

    /**
     * getMemoryInfo() is called three times, once per field, so total, free and lowMemory come
     * from separate reads. modelName is Build.MODEL lowercased and then uppercased in the English
     * locale. screenSize joins the point's coordinates as, for example, 1080*1920.
     */
    private fun getContextModel() = ContextModel(
        sdk = SdkModel(
            version = "1.1.7",
            versionCode = 100100799,
            sourcePlatform = "android"
        ),
        app = AppModel(
            name = context.applicationContext.applicationInfo.name,
            version = applicationInfoHelper.getVersionName(),
            installerStore = applicationInfoHelper.getVersionCode(),
            appId = AppInfo.appId,
            packageName = context.applicationContext.packageName,
            targetSdkVersion = applicationInfoHelper.getTargetSdkVersion(),
            minSdkVersion = applicationInfoHelper.getMinSdkVersion()
        ),
        device = DeviceModel(
            id = deviceInfoHelper.getDeviceId(),
            model = Build.MODEL.toLowerCaseOrNull(),
            modelName = Build.MODEL.toLowerCaseOrNull()?.toUpperCase(Locale.ENGLISH),
            architecture = deviceInfoHelper.getArchitecture(),
            manufacturer = Build.MANUFACTURER.toLowerCaseOrNull(),
            brand = Build.BRAND.toLowerCaseOrNull(),
            totalMemory = deviceInfoHelper.getMemoryInfo()?.total,
            availableMemory = deviceInfoHelper.getMemoryInfo()?.free,
            lowMemory = deviceInfoHelper.getMemoryInfo()?.lowMemory,
            isTablet = deviceInfoHelper.isTablet(),
            density = deviceInfoHelper.getDpi(),
            screenSize = deviceInfoHelper.getScreenSize().let { s -> "${s.x}*${s.y}" }
        ),
        os = OSModel(
            name = "Android",
            version = Build.VERSION.RELEASE.toLowerCaseOrNull(),
            sdkInt = Build.VERSION.SDK_INT,
            rooted = deviceInfoHelper.isRooted()
        ),
        user = UserModel(
            id = userInfoHolder.getUserId(),
            advertisingId = deviceInfoHelper.getAdvertisingId(),
            androidId = Settings.Secure.getString(
                deviceInfoHelper.context.contentResolver,
                Settings.Secure.ANDROID_ID
            ).toLowerCaseOrNull()
        )
    )

    /**
     * The environment tag is always STABLE, rendered as "stable". isUserIdAvailable is true only
     * when getUserId() returns a non-empty string.
     */
    private fun getTagsModel() = TagsModel(
        brand = Build.BRAND.toLowerCaseOrNull(),
        packageName = context.applicationContext.packageName,
        sourcePlatform = "android",
        targetSdkVersion = applicationInfoHelper.getTargetSdkVersion(),
        minSdkVersion = applicationInfoHelper.getMinSdkVersion(),
        environment = Environment.STABLE.toString(),
        eventType = "error",
        version = Build.VERSION.RELEASE.toLowerCaseOrNull(),
        rooted = deviceInfoHelper.isRooted(),
        sessionId = sessionIdProvider.let {
            // refresh() runs before getSessionId(), so the tag carries the id as it stands after
            // the refresh.
            it.refresh()
            it.getSessionId()
        },
        isUserIdAvailable = userInfoHolder.getUserId().isNotEmpty()
    )

    /**
     * Walks the cause chain outermost first and turns each throwable into an ExceptionModel with
     * its stack frames.
     */
    fun buildExceptionModels(throwable: Throwable): List<ExceptionModel> {
        return mutableListOf<Throwable>()
            .apply {
                var causeThrowable: Throwable? = throwable
                // The walk stops at a null cause or after 5 entries. A chain of 7 nested causes
                // therefore yields only the outer 5, and a cause chain that loops back on itself
                // still ends.
                while (causeThrowable != null && size < 5) {
                    add(causeThrowable)
                    causeThrowable = causeThrowable.cause
                }
            }
            .map {
                // In each frame, the class name fills both absolutePath and fileName, and isInApp
                // takes the frame's isNativeMethod value.
                ExceptionModel(
                    type = it.javaClass.canonicalName,
                    value = it.message,
                    stacktrace = StackTraceModel(
                        frames = it.stackTrace.map { stackTrace ->
                            FrameModel(
                                absolutePath = stackTrace.className,
                                fileName = stackTrace.className,
                                isInApp = stackTrace.isNativeMethod,
                                function = stackTrace.methodName,
                                lineNumber = stackTrace.lineNumber
                            )
                        }
                    )
                )
            }
    }

    /**
     * Only STABLE is referenced in this class, and the other constants sit under the unused
     * suppression.
     */
    @Suppress("unused")
    enum class Environment {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        /**
         * Lowercasing with Locale.ROOT gives the same text, such as "stable", whatever the
         * device's default locale is.
         */
        override fun toString() = name.lowercase(Locale.ROOT)
    }
}
