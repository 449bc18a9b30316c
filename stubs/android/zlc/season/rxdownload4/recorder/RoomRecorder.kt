// Stand-in for RxDownload4's recorder (zlc.season.rxdownload4.recorder): keeps each task's last status in memory
// (the real one uses a Room database).
package zlc.season.rxdownload4.recorder

import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.TaskRecorder
import zlc.season.rxdownload4.task.Task
import java.util.concurrent.ConcurrentHashMap

class RoomRecorder : TaskRecorder {
    override fun update(task: Task, status: Status) {
        records[task] = status
    }

    companion object {
        /** Last status of each task. */
        val records: MutableMap<Task, Status> = ConcurrentHashMap()
    }
}
