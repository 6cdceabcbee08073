package com.dalsaria.carpo.paulwalker;

/**
 * State of a queued task; REMOVED is reported for a task no longer in its queue.
 */
public enum EmInstallerTaskStatus {
    EM_INSTALLER_TASK_STATUS_IDLE,
    EM_INSTALLER_TASK_STATUS_STARTING,
    EM_INSTALLER_TASK_STATUS_END,
    EM_INSTALLER_TASK_STATUS_REMOVED
}
