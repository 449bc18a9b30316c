/*
 * Builds rxdownload4 TaskManager instances from either a URL string or a Task. Both extensions use
 * a simple notification creator and a Room-backed recorder, so task progress is kept in a
 * database.
 */
package com.ixnerio.takeit.utils

import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task

fun String.createTaskManager(): TaskManager {
    return this.manager(notificationCreator = SimpleNotificationCreator(), recorder = RoomRecorder())
}

fun Task.createTaskManager(): TaskManager {
    return this.manager(notificationCreator = SimpleNotificationCreator(), recorder = RoomRecorder())
}
