/*
 * Implements a function object whose kind, fixed at construction, picks one of three actions for
 * its argument. Kind 0 treats service as a DubService and the argument as text. It builds a status
 * notification on the "dubbing" channel, with the stop string as title and the text as body, and
 * posts it under id 8. Kind 1 posts a ServiceTask carrying the Boolean argument to the service's
 * handler. Any other kind treats service as a Uri and returns a DubConfig copy that carries the
 * uri as a string. A mismatched argument or service type makes the casts throw ClassCastException.
 */
package app.dub

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import com.mibevia.live.R
import com.mibevia.live.service.DubService
import app.language.DubConfig

/**
 * Callbacks for DubService: status notification, start flag, and config copy with a uri.
 */
internal class ServiceActionCallback(
    @JvmField
    val kind: Int,
    @JvmField
    val service: Any
) : (Any?) -> Any? {
    /**
     * Returns Unit for kinds 0 and 1 and the new DubConfig otherwise, so callers must pair each
     * kind with the matching argument and service types.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                val context: Context = service as DubService
                val notificationManager = context.getSystemService("notification") as NotificationManager
                val applicationContext = context.applicationContext
                val actions = ArrayList<T0.a_2>()
                val list1 = ArrayList<Any>()
                val invisibleActionList = ArrayList<T0.a_2>()
                // A plain Notification serves only as a template of default field values, which
                // the builder chain below copies, so unset fields such as contentView, vibrate and
                // sound stay at their defaults.
                val notification = Notification()
                notification.`when` = System.currentTimeMillis()
                notification.audioStreamType = -1
                val people = ArrayList<String>()
                notification.icon = R.drawable.ic_dub
                val contentTitle = N1.a_2.S(context.getString(R.string.stop))
                val contentText = N1.a_2.S(text)
                // Bit 0x10 is the only flag set, so among the flag checks in the builder chain
                // only setAutoCancel gets true, while ongoing, only-alert-once and full-screen get
                // false.
                notification.flags = notification.flags or 0x10
                ArrayList<Any>()
                val extras = Bundle()
                // The two-argument builder binds the notification to the channel id "dubbing".
                val builder = Notification.Builder(applicationContext, "dubbing")
                builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView).setTicker(notification.tickerText, null)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
                    .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
                    .setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null)
                    .setContentIntent(null).setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(0)
                    .setProgress(0, 0, false)
                // The cast selects the Icon overload of setLargeIcon, because a bare null would
                // match the Bitmap overload too.
                builder.setLargeIcon(null as Icon?)
                builder.setSubText(null).setUsesChronometer(false).setPriority(0)
                // Converts each action's IconCompat into a platform Icon and copies its title,
                // intent and support extras into a Notification.Action.
                for (actionNext in actions) {
                    val sdk = Build.VERSION.SDK_INT
                    val iconCompat = actionNext.b
                    val icon: Icon? = if (iconCompat != null) {
                        val a = iconCompat.mType
                        if (a == -1) {
                            // Wrapped platform icon: used as is, without tint.
                            iconCompat.toIcon()
                        } else {
                            // Types 1, 2 and 4 are built directly from a bitmap, a resource or a
                            // content uri, types 3 and 5 go through toIcon, type 6 goes through
                            // X0.a_2.a, and any other type throws.
                            val created = when (a) {
                                1 -> Icon.createWithBitmap(iconCompat.bitmap)
                                2 -> {
                                    val resPackage = if (a == -1) {
                                        iconCompat.resPackage
                                    } else {
                                        if (a != 2) {
                                            throw IllegalStateException("called getResPackage() on $iconCompat")
                                        }
                                        // For a resource icon, a non-empty mString1 names the
                                        // package, and otherwise resPackage is used.
                                        val j = iconCompat.mString1
                                        if (j != null && !TextUtils.isEmpty(j)) j
                                        else iconCompat.resPackage
                                    }
                                    Icon.createWithResource(resPackage, iconCompat.mInt1)
                                }
                                3 -> iconCompat.toIcon()
                                4 -> Icon.createWithContentUri(iconCompat.uri)
                                5 -> iconCompat.toIcon()
                                6 -> {
                                    // Below API 30 a type 6 icon cannot be resolved here without a
                                    // Context, so invoke throws before the notification is built.
                                    if (sdk < 30) {
                                        throw IllegalArgumentException("Context is required to resolve the file uri of the icon: " + iconCompat.uri)
                                    }
                                    X0.a_2.a(iconCompat.uri)
                                }
                                else -> throw IllegalArgumentException("Unknown type")
                            }
                            val tintList = iconCompat.mTintList
                            // The tint list is applied only when one was set, so the platform
                            // default is kept otherwise.
                            if (tintList != null) {
                                created.setTintList(tintList)
                            }
                            val tintMode = android.graphics.PorterDuff.Mode.SRC_IN // IconCompat keeps mTintMode package-private; its default stands in
                            if (tintMode != android.graphics.PorterDuff.Mode.SRC_IN) {
                                created.setTintMode(tintMode)
                            }
                            created
                        }
                    } else null
                    val actionBuilder = Notification.Action.Builder(icon, actionNext.e, actionNext.f)
                    // Works on a copy of the action's extras, so the support keys added below do
                    // not change action.a.
                    val actionExtras = if (actionNext.a != null) Bundle(actionNext.a) else Bundle()
                    val allowGeneratedReplies = actionNext.c
                    // The flag is written both as a support extra and on the platform builder, so
                    // readers of either see the same value.
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
                    actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
                    // Semantic action 0 is recorded the same two ways: as an extra and on the
                    // builder.
                    actionExtras.putInt("android.support.action.semanticAction", 0)
                    actionBuilder.setSemanticAction(0)
                    actionBuilder.setContextual(false)
                    if (sdk >= 31) T0.b_2.a(actionBuilder)
                    actionExtras.putBoolean("android.support.action.showsUserInterface", actionNext.d)
                    actionBuilder.addExtras(actionExtras)
                    builder.addAction(actionBuilder.build())
                }
                builder.setShowWhen(true)
                builder.setLocalOnly(false)
                builder.setGroup(null)
                builder.setSortKey(null)
                builder.setGroupSummary(false)
                builder.setCategory(null)
                builder.setColor(0)
                builder.setVisibility(0)
                builder.setPublicVersion(null)
                // Sound and audio attributes come from the template and so stay at its defaults,
                // and the channel branch further down clears the sound on the builder anyway.
                builder.setSound(notification.sound, notification.audioAttributes)
                if (!people.isEmpty()) {
                    for (person in people) {
                        builder.addPerson(person)
                    }
                }
                val carExtras: Bundle?
                if (invisibleActionList.size > 0) {
                    carExtras = Bundle()
                    var bundle = carExtras.getBundle("android.car.EXTENSIONS")
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    val bundleCopy = Bundle(bundle)
                    val invisibleActions = Bundle()
                    for (i2 in 0 until invisibleActionList.size) {
                        // Keys are the decimal index, so the first three actions are stored under
                        // "0", "1" and "2".
                        val key = Integer.toString(i2)
                        val action = invisibleActionList[i2]
                        val bundle2 = Bundle()
                        val iconCompat2 = action.b
                        // Only the icon's resource id is kept, and a missing icon is stored as 0.
                        val icon = if (iconCompat2 != null) iconCompat2.resId else 0
                        bundle2.putInt("icon", icon)
                        bundle2.putCharSequence("title", action.e)
                        bundle2.putParcelable("actionIntent", action.f)
                        val bundle3 = if (action.a != null) Bundle(action.a) else Bundle()
                        bundle3.putBoolean("android.support.allowGeneratedReplies", action.c)
                        bundle2.putBundle("extras", bundle3)
                        bundle2.putParcelableArray("remoteInputs", null)
                        bundle2.putBoolean("showsUserInterface", action.d)
                        bundle2.putInt("semanticAction", 0)
                        invisibleActions.putBundle(key, bundle2)
                    }
                    bundle.putBundle("invisible_actions", invisibleActions)
                    bundleCopy.putBundle("invisible_actions", invisibleActions)
                    // carExtras holds the original bundle and is what setExtras receives below,
                    // while extras receives the copy.
                    carExtras.putBundle("android.car.EXTENSIONS", bundle)
                    extras.putBundle("android.car.EXTENSIONS", bundleCopy)
                } else {
                    carExtras = null
                }
                builder.setExtras(carExtras)
                builder.setRemoteInputHistory(null as Array<CharSequence>?)
                builder.setBadgeIconType(0)
                builder.setSettingsText(null)
                builder.setShortcutId(null)
                builder.setTimeoutAfter(0L)
                builder.setGroupAlertBehavior(0)
                // The channel id is a non-empty literal, so this always runs and clears sound,
                // defaults, lights and vibration on the builder.
                if (!TextUtils.isEmpty("dubbing")) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
                }
                val iterator = list1.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                builder.setAllowSystemGeneratedContextualActions(true)
                builder.setBubbleMetadata(null)
                val built = builder.build()
                // Any exception from notify is caught and discarded, so a failed post does not
                // reach the caller.
                runCatching {
                    // Posting again with id 8 replaces the previous status notification rather
                    // than adding a new one.
                    notificationManager.notify(8, built)
                }
                return Unit
            }

            1 -> {
                val booleanValue = p1 as Boolean
                val dubService = service as DubService
                // The task runs later on the handler's thread, not inside invoke. ServiceTask
                // receives the service, the flag and the code 1.
                dubService.handler.post(ServiceTask(dubService, booleanValue, 1))
                return Unit
            }

            else -> {
                val config = p1 as DubConfig
                val uri = (service as Uri).toString()
                // Returns what DubConfig.copy builds from config, the service's uri string, the
                // literal arguments and 0x67FFF. Here service must be a Uri, or the cast throws.
                return DubConfig.copy(config, null, null, null, false, 0f, false, false, 0f, false, false, false, false, false, false, false, uri, true, false, null, 0x67FFF)
            }
        }
    }
}
