package app.ui

import java.io.File

/** The update is downloaded to [file] but the user must first allow this app to install packages. */
class PermissionNeededState(@JvmField val file: File) : UpdateState

/** The update is downloaded to [file] and may be installed. */
class PermissionGrantedState(@JvmField val file: File) : UpdateState
