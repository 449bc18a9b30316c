// Stand-in for RxDownload4's notification creator (zlc.season.rxdownload4.notification): shows no notification.
package zlc.season.rxdownload4.notification

import zlc.season.rxdownload4.manager.NotificationCreator
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.task.Task

class SimpleNotificationCreator : NotificationCreator {
    override fun notify(task: Task, status: Status) {
    }
}
