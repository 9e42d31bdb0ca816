package app.pdf.docfetch

import java.io.File

/**
 * Download state of a file: [progress] goes from 0 to 1, [file] is set once it is complete.
 */
data class FileProgress(val progress: Float, val file: File?)
