// Stand-in for RxDownload4's task manager (zlc.season.rxdownload4.manager): starts and stops one task's download and
// tells its subscribers the task's status (with the progress) on the main thread.
package zlc.season.rxdownload4.manager

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task
import java.io.File

sealed class Status(val progress: Progress)
class Normal(progress: Progress = Progress()) : Status(progress)
class Started(progress: Progress) : Status(progress)
class Downloading(progress: Progress) : Status(progress)
class Paused(progress: Progress) : Status(progress)
class Completed(progress: Progress) : Status(progress)
class Failed(progress: Progress, val throwable: Throwable) : Status(progress)

/** Shows a task's status to the user. */
interface NotificationCreator {
    fun notify(task: Task, status: Status)
}

/** Keeps a task's status. */
interface TaskRecorder {
    fun update(task: Task, status: Status)
}

private val managers = mutableMapOf<Task, TaskManager>()

fun String.manager(
    notificationCreator: NotificationCreator = SimpleNotificationCreator(),
    recorder: TaskRecorder = RoomRecorder()
): TaskManager = Task(this).manager(notificationCreator, recorder)

/** One manager per task: the same task gives the same manager. */
fun Task.manager(
    notificationCreator: NotificationCreator = SimpleNotificationCreator(),
    recorder: TaskRecorder = RoomRecorder()
): TaskManager = synchronized(managers) {
    managers.getOrPut(this) { TaskManager(this, notificationCreator, recorder) }
}

class TaskManager internal constructor(
    val task: Task,
    private val notificationCreator: NotificationCreator,
    private val recorder: TaskRecorder
) {
    private val main = Handler(Looper.getMainLooper())
    private val subscribers = LinkedHashMap<Any, (Status) -> Unit>()
    private var disposable: Disposable? = null

    @Volatile
    var status: Status = Normal()
        private set

    /** [function] gets the current status now and every change after; returns the tag for [dispose]. */
    fun subscribe(function: (Status) -> Unit): Any {
        val tag = Any()
        main.post {
            subscribers[tag] = function
            function(status)
        }
        return tag
    }

    fun dispose(tag: Any) {
        main.post { subscribers.remove(tag) }
    }

    /**
     * Starts at once, with no limit on how many tasks run; RxDownload4's manager queues tasks past
     * its limit as Pending.
     */
    fun start() {
        if (disposable?.isDisposed == false) return
        var last = status.progress
        emit(Started(last))
        disposable = task.download().subscribe(
            { last = it; emit(Downloading(it)) },
            { emit(Failed(last, it)) },
            { emit(Completed(last)) }
        )
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
        emit(Paused(status.progress))
    }

    /** The downloaded file (complete once the status is Completed). */
    fun file(): File = task.file()

    private fun emit(status: Status) {
        recorder.update(task, status)
        main.post {
            // set on the main thread, in order, so a subscriber gets each status once
            this.status = status
            notificationCreator.notify(task, status)
            subscribers.values.toList().forEach { it(status) }
        }
    }
}
