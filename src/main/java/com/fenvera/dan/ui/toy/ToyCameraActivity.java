/*
 * Runs a three-shot scan. onResume opens the back camera into the texture view, and onPause closes
 * it. take() saves the preview frame as a JPEG and updates the thumbnails through showShots. Once
 * three exist, submit() uploads them through UploadUtil. onThreadFinish collects each parsed file
 * record, and onAllSuccess sends them to ToyModel.getScan. The observer in initData either returns
 * the recognised toy to the caller or, on null, clears everything for a new set of shots.
 */
package com.fenvera.dan.ui.toy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.base.HttpAddress;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.request.ScanBean;
import com.fenvera.dan.bean.request.StepBean;
import com.fenvera.dan.databinding.ActivityToyCameraBinding;
import com.fenvera.dan.ui.toy.model.ToyModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The adoption scan: three photos of a toy from the camera preview, uploaded and sent to be
 * recognised. The recognised toy goes back to the cabinet as "item", the photos as "scanBean".
 */
public class ToyCameraActivity extends BaseActivity<ToyModel, ActivityToyCameraBinding> implements OnUploadListener {

    /**
     * Number of photos; it also sets the slots in showShots, the UploadUtil constructor argument
     * and the scan step number.
     */
    private static final int SHOTS = 3;

    /**
     * Absolute paths of the saved shots in the order taken; its size drives the hint, the
     * thumbnails and which button is shown.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Upload results keyed by the position string from onThreadFinish; iteration follows the order
     * in which the results arrived, which is the order of the image list sent.
     */
    private final Map<String, FileModelBean> uploaded = new LinkedHashMap<>();
    private UploadUtil uploadUtil;
    /**
     * Set by the camera callbacks, and cleared by closeCamera or when the device disconnects or
     * fails.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    @Override
    protected ToyModel initViewModel() {
        return createModel(ToyModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        uploadUtil = new UploadUtil(HttpAddress.UEDITOR, SHOTS);
        uploadUtil.setOnUploadListener(this);
        binding.layoutClose.setOnClickListener(v -> finish());
        binding.take.setOnClickListener(v -> take());
        binding.submit.setOnClickListener(v -> submit());
        // With no shots yet, this clears the thumbnails, hides submit and asks for angle 1.
        showShots();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getToyResultMutableLiveData().observe(this, item -> {
            binding.layoutLoading.setVisibility(View.GONE);
            // A null result means the toy was not recognised; both the shots and the uploads are
            // dropped, so the user must take all three again.
            if (item == null) {
                paths.clear();
                uploaded.clear();
                showShots();
                binding.hint.setText("没有认出这个玩具，换个角度再拍一次吧");
                return;
            }
            ScanBean scanBean = new ScanBean();
            scanBean.setImageList(new ArrayList<>(uploaded.values()));
            Intent data = new Intent();
            data.putExtra("item", item);
            // The caller reads the result under the keys "item" and "scanBean".
            data.putExtra("scanBean", scanBean);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The texture is already available when returning from a pause; otherwise the camera opens
        // as soon as the listener reports the surface.
        if (binding.textureView.isAvailable()) {
            openCamera();
        } else {
            binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Returning true lets the TextureView release its SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    protected void onPause() {
        // The camera is closed before super.onPause, so it is released whenever the screen leaves
        // the foreground.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops queued or running uploads before the activity goes away.
        uploadUtil.shutDownNow();
        super.onDestroy();
    }

    /**
     * Opens the back camera and shows its preview in the texture view.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first back-facing camera is opened and the loop stops there; if there is none,
            // nothing opens and no message is shown.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(@NonNull CameraDevice camera) {
                            cameraDevice = camera;
                            startPreview();
                        }

                        @Override
                        public void onDisconnected(@NonNull CameraDevice camera) {
                            // Clearing the field stops closeCamera from closing the same device a
                            // second time.
                            camera.close();
                            cameraDevice = null;
                        }

                        @Override
                        public void onError(@NonNull CameraDevice camera, int error) {
                            camera.close();
                            cameraDevice = null;
                        }
                    }, null);
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            showToast("无法打开相机");
        }
    }

    private void startPreview() {
        try {
            // Expects cameraDevice to be set and the texture to be available; both hold when this
            // is called from onOpened after the check in onResume.
            SurfaceTexture texture = binding.textureView.getSurfaceTexture();
            Surface surface = new Surface(texture);
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // The session targets only the preview surface, because take() reads frames from the
            // texture view instead of a capture request.
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // Stored so that closeCamera can close the session before the device.
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        showToast("无法打开相机");
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    showToast("无法打开相机");
                }
            }, null);
        } catch (CameraAccessException e) {
            showToast("无法打开相机");
        }
    }

    private void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * Keeps the preview's current frame as the next of the three photos.
     */
    private void take() {
        // Further taps after three shots are ignored.
        if (paths.size() >= SHOTS) {
            return;
        }
        // TextureView.getBitmap returns null until the surface texture is available.
        Bitmap frame = binding.textureView.getBitmap();
        if (frame == null) {
            showToast("相机还没有准备好");
            return;
        }
        File file = new File(getExternalCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved at JPEG quality 90, and try-with-resources closes the stream even when the
            // write fails.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("保存照片失败");
            return;
        }
        // The path is added only after a successful write, so a failed save does not use up a
        // slot.
        paths.add(file.getAbsolutePath());
        showShots();
    }

    private void showShots() {
        ImageView[] images = {binding.image1, binding.image2, binding.image3};
        View[] points = {binding.point1, binding.point2, binding.point3};
        // Example: with two shots, images 1 and 2 show the files, image 3 is cleared, and dots 1
        // and 2 are selected.
        for (int i = 0; i < SHOTS; i++) {
            if (i < paths.size()) {
                images[i].setImageBitmap(android.graphics.BitmapFactory.decodeFile(paths.get(i)));
            } else {
                images[i].setImageDrawable(null);
            }
            points[i].setSelected(i < paths.size());
        }
        boolean done = paths.size() == SHOTS;
        binding.submit.setVisibility(done ? View.VISIBLE : View.GONE);
        binding.layoutTake.setVisibility(done ? View.GONE : View.VISIBLE);
        // The hint number is paths.size() + 1, so two shots ask for angle 3.
        binding.hint.setText(done ? "拍好了，提交识别吧" : "请拍下玩具的第 " + (paths.size() + 1) + " 个角度");
    }

    private void submit() {
        if (paths.size() < SHOTS) {
            return;
        }
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // Cleared so that results from an earlier failed attempt do not mix into this one.
        uploaded.clear();
        HashMap<String, String> files = new HashMap<>();
        for (String path : paths) {
            // Each path is queued under a key from UploadUtil.getTag().
            files.put(UploadUtil.getTag(), path);
        }
        uploadUtil.addQueue(files);
    }

    @Override
    public void onThreadProgressChange(String position, int percent) {
    }

    @Override
    public void onThreadFinish(String position, String result) {
        // Only results that pass JsonCheckUtil.check are parsed and kept, so uploaded can hold
        // fewer than three records.
        if (JsonCheckUtil.check(result)) {
            uploaded.put(position, JSON.parseObject(result, FileModelBean.class));
        }
    }

    @Override
    public void onThreadInterrupted(String position) {
    }

    @Override
    public void onThreadCancel(String position) {
    }

    @Override
    public void onAllSuccess() {
        // Sends step SHOTS with every kept record; the recognition result comes back through the
        // observer in initData.
        StepBean stepBean = new StepBean();
        stepBean.setStep(SHOTS);
        stepBean.setImageList(new ArrayList<>(uploaded.values()));
        viewModel.getScan(stepBean);
    }

    @Override
    public void onAllFailed() {
        // The shots are kept, so tapping submit again uploads the same three files.
        binding.layoutLoading.setVisibility(View.GONE);
        showToast("照片上传失败，请重试");
    }
}
