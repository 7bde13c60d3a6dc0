package bravevel.teacher.util

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

import java.io.IOException

/**
 * A basic Camera preview class
 */
class CameraPreview(context: Context, var mCamera: Camera?) : SurfaceView(context),
    SurfaceHolder.Callback {
    val mSurfaceHolder: SurfaceHolder = holder

    init {
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mSurfaceHolder.addCallback(this)
        // Deprecated and ignored from API 11, but older devices need push buffers for camera
        // preview.
        mSurfaceHolder.setType(
            SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS
        )

    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        try {
            // The camera must be non-null here, because only IOException is caught.
            if (surfaceHolder.surface == null)
            // preview surface does not exist
                return

            // start preview with new settings
            mCamera!!.setPreviewDisplay(surfaceHolder)
            mCamera!!.startPreview()

        } catch (e: IOException) {
        }
    }

    /**
     * Releases the camera when the surface goes away. After this mCamera is null, so a new Camera
     * must be supplied before reuse.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mCamera != null) {
            mCamera!!.stopPreview()
            mCamera!!.release()
            mCamera = null
        }

    }

    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, format: Int, width: Int,
        height: Int
    ) {

        // All errors are swallowed, so a failed restart leaves the preview stopped without notice.
        try {

            if (surfaceHolder.surface == null) {
                // preview surface does not exist
                return
            }
            // stop preview before making changes
            try {
                // The preview must stop before setPreviewDisplay is called again on a resized
                // surface.
                mCamera!!.stopPreview()
            } catch (e: Exception) {
                // ignore: tried to stop a non-existent preview
            }
            // start preview with new settings
            mCamera!!.setPreviewDisplay(surfaceHolder)
            mCamera!!.startPreview()

        } catch (e: Exception) {
        }

    }

}
