/*
 * Turns drag gestures into rotation of a pointer image and throttled pointer commands for the
 * connected device. Each move event outside a central zone becomes an absolute angle in mDegree;
 * getSpeedTo then compares the drag velocity's direction with the touch angle to set scrollType to
 * 1 or 0, and speed from the velocity. The angle goes to rotate, which rebuilds the shared matrix
 * that onDraw paints with, and startSendComTimerTask sends at most one command per 300 ms, chosen
 * by device type and scrollType. onDraw also sets rectF and viewCenter, so touch handling needs
 * one draw to have happened first.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.google.firebase.sessions.AppConfigUtils;
import com.google.firebase.sessions.SessionCheck;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.StyleableRes;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.Lazy;

import app.sleep.Util;

public final class PointerView extends View {
   private BleProtocolManager pointerManager;
    private float mdegree;

    /**
     * Only rotate rewrites it and onDraw reads it, so the drawn angle is always the last one
     * passed to rotate.
     */
    private final Matrix matrix = new Matrix();//matrix图片画布的渲染
    private Bitmap mbitmap;//指针图片
    private final PointF mCurMove = new PointF();//记录本次移动的位置
    private final PointF viewCenter = new PointF();//中心点
    private RectF rectF; //view边界
    private float viewHalfWidth;
    /**
     * These angle and coordinate fields are boxed, so they stay null until a move event writes
     * them.
     */
    private Float startAgree; //角度
    private Float endAgree, initAgree; //角度
    private Float start_x, start_y, end_x, end_y; //坐标
    private VelocityTracker tracter;

    /**
     * Holds the last getSpeedTo result, 1 or 0; it starts at 1 so the first command check sees the
     * forward state.
     */
    private Integer scrollType;

    /**
     * Velocity magnitude projected by getSpeedTo and negated when scrollType is not 1; NaN when
     * the tracker had no velocity yet, which blocks sending.
     */
    private Double speed;
    public PointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
         scrollType=1;
         TypedArray t = getContext().obtainStyledAttributes(attrs, StyleableRes.pointer_view);
        // decodeResource can yield null, which onDraw checks before drawing.
        mbitmap = BitmapFactory.decodeResource(getResources(), DrawableIds2.align_disk_small);
        t.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mbitmap == null) {
            return;
        }

        canvas.drawBitmap(mbitmap, matrix, null);
        // Sizes come from the canvas each draw, so the center follows layout changes; integer
        // division drops the half pixel, e.g. width 1081 gives 540.
        viewHalfWidth = canvas.getWidth()/2;
        viewHalfHeight = canvas.getHeight()/2;

        // getAgree and getSpeedTo take their center from this rectangle, whose vertical center is
        // fixed at 250 whatever the view's height.
        rectF = new RectF(getLeft(), 0, getRight(), 500); //view边界
        //初始化view中心点
        viewCenter.set(viewHalfWidth, viewHalfHeight);
        Lazy currentInstance = BleProtocolManager.lazyFirstSetting;
        pointerManager=com.google.firebase.sessions.y0_2.y();

    }
    private float viewHalfHeight;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index so multi-touch variants of these actions still match.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (tracter == null) {
                    // The tracker is obtained once per gesture and reused after clear if an
                    // earlier one was never released.
                    tracter = VelocityTracker.obtain();
                } else {
                    tracter.clear();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracter != null) {
                    // Releasing on up means getSpeedTo sees a null tracker after the gesture ends.
                    tracter.recycle();
                    tracter = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                end_x = event.getX();
                end_y = event.getY();
                // endAgree is the touch angle that getSpeedTo compares the velocity direction
                // against.
                endAgree = getAgree(end_x, end_y);


                mCurMove.set(event.getX(), event.getY());
                // Runs before this event is added to the tracker, so getSpeedTo uses the velocity
                // from earlier moves; on the first move after down the tracker is empty, giving
                // zero velocity and a NaN speed.
                mDegree(mCurMove);//计算本次角度，控制旋转
                if (tracter != null) {
                    tracter.addMovement(event);
                    // Velocity is in pixels per 50 ms, capped at 50 in either direction.
                    tracter.computeCurrentVelocity(50, 50);
                }
                break;
        }

        // Returning true for every action keeps the down, move and up events of a gesture coming
        // to this view.
        return true;
    }

    /**
     * Returns the angle in degrees from the rectF center to the point, in screen axes with y down,
     * so it runs clockwise from the positive x axis in (-180, 180]; e.g. 100 px right and 100 px
     * down gives atan(1) = 45, and 100 px left and up gives 45 - 180 = -135. A point exactly on
     * either center line matches no branch and returns 0.
     */
    private float getAgree(Float startX, Float startY) {
        if (startX < rectF.centerX() && startY < rectF.centerY()) {
            return (float) Math.toDegrees(Math.atan((rectF.centerY() - startY) / (rectF.centerX() - startX))) - 180;
        }

        if (startX > rectF.centerX() && startY < rectF.centerY()) {
            return -(float) Math.toDegrees(Math.atan((rectF.centerY() - startY) / (startX - rectF.centerX())));
        }

        if (startX < rectF.centerX() && startY > rectF.centerY()) {
            return (float) 180 - (float) Math.toDegrees(Math.atan((startY - rectF.centerY()) / (rectF.centerX() - startX)));
        }

        if (startX > rectF.centerX() && startY > rectF.centerY()) {
            return (float) Math.toDegrees(Math.atan((startY - rectF.centerY()) / (startX - rectF.centerX())));
        }


        return 0f;
    }


    /**
     * Same quadrant mapping as getAgree but about the origin, applied to a velocity vector: (-5,
     * -5) gives 45 - 180 = -135, and a zero component falls through to 0.
     */
    private float getAgree2(Float start_x, Float start_y) {
        if (start_x < 0 && start_y < 0) {
            return (float) Math.toDegrees(Math.atan((Math.abs(start_y) / Math.abs(start_x)))) - 180;
        }

        if (start_x > 0 && start_y < 0) {
            return -(float) Math.toDegrees(Math.atan((Math.abs(start_y) / Math.abs(start_x))));
        }

        if (start_x < 0 && start_y > 0) {
            return (float) 180 - (float) Math.toDegrees(Math.atan((Math.abs(start_y) / Math.abs(start_x))));
        }

        if (start_x > 0 && start_y > 0) {
            return (float) Math.toDegrees(Math.atan((Math.abs(start_y) / Math.abs(start_x))));
        }

        return 0f;
    }


    //根据滑动速度方向与当前角度判断旋转方向，返回1或0
    private int getSpeedTo() {
        // Null components are unboxed just below, so this method expects a live tracker.
        Float xspeed = tracter != null ? tracter.getXVelocity() : null;
        Float yspeed = tracter != null ? tracter.getYVelocity() : null;
        double vx = Math.abs(xspeed);
        double vy = Math.abs(yspeed);

        Log.d("TAG", "getSpeedTo: "+vx+" "+vy);

        // The ratio is NaN when both velocities are 0, which carries into speed.
        double vradian = Math.toDegrees(Math.atan(Math.abs(yspeed / xspeed)));

        // Scales the velocity magnitude sqrt(vx² + vy²) by the absolute cosine of an angle built
        // from the velocity direction and endAgree.
        speed = Math.abs(Math.cos(vradian - 90 + Math.abs(endAgree)) * (Math.sqrt(Math.pow(vx, 2) + Math.pow(vy, 2))));
        float areaDegree = getAgree2(xspeed, yspeed);
        Log.d("TAG", "getSpeedToareaDegree: " + areaDegree + "++" + xspeed + "++" + yspeed);
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        SessionCheck.log("角度："+areaDegree+"    "+endAgree);
        // The four branches split on the touch quadrant around rectF's center; within each, the
        // velocity direction areaDegree is compared with the touch angle endAgree to decide
        // between 1 and 0.
        if (end_x <= rectF.centerX() && end_y <= rectF.centerY()) {
            Log.d("TAG", "getSpeedTo==A: " + areaDegree + " " + endAgree);
            // Upper-left: when both angles are negative, 1 means the velocity points at a larger
            // angle than the touch; e.g. touch -135 with velocity -100 gives 1.
            if (endAgree < 0 && areaDegree < 0) {
                return areaDegree > endAgree ? 1 : 0;
            }

            // Otherwise 1 requires the previous result to have been 1 as well, so a 0 here
            // persists until the both-negative test passes.
            if (scrollType != null && scrollType == 1 && areaDegree > endAgree) {
                return 1;
            } else {
                return 0;
            }
        } else if (end_x > rectF.centerX() && end_y <= rectF.centerY()) {
            Log.d("TAG", "getSpeedTo==B: " + areaDegree + " " + endAgree);
            // Upper-right: 1 needs both angles negative or a previous result of 1, plus a velocity
            // angle above the touch angle.
            if ((endAgree < 0 && areaDegree < 0) || (scrollType != null && scrollType == 1)) {
                return areaDegree > endAgree ? 1 : 0;
            } else {
                return 0;
            }
        } else if (end_x <= rectF.centerX() && end_y > rectF.centerY()) {
            Log.d("TAG", "getSpeedTo==C: " + areaDegree + " " + endAgree);
            if ((endAgree > 0 && areaDegree > 0) || (scrollType != null && scrollType == 1)) {
                // Lower-left: 1 if the velocity angle lies from endAgree up to 90, or from -180 up
                // to endAgree - 180, or simply above endAgree.
                return (((endAgree <= areaDegree && areaDegree <= 90) | (-180 <= areaDegree && areaDegree <= endAgree + -180)) | (areaDegree > endAgree)) ? 1 : 0;
            } else if (scrollType != null && scrollType == 1) {
                return ((endAgree <= areaDegree && areaDegree <= 90) | (-180 <= areaDegree && areaDegree <= endAgree + -180)) ? 1 : 0;
            } else {
                return 0;
            }
        } else if (end_x > rectF.centerX() && end_y > rectF.centerY()) {
            Log.d("TAG", "getSpeedTo==D: " + areaDegree + " " + endAgree);
            // Lower-right decides on the angle comparison alone.
            return areaDegree > endAgree ? 1 : 0;
        }
        // Reached only when no quadrant test holds, as with NaN coordinates.
        return 1;
    }

    public void mDegree(PointF endPoint) {
        // Offsets from viewCenter; y grows downward.
        float mDestX = endPoint.x - viewCenter.x;
        float mDestY = endPoint.y - viewCenter.y;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        SessionCheck.log("输出scrollType" +
                "scrollType===" +
                mDestX + "++￥" + mDestY);
        //没有超过中心区域则什么都不操作
        if (mDestX < 134 && mDestX > -134 && mDestY < 134 && mDestY > -134) {
            SessionCheck.log("这是内圈=" +
                    mDestX + "++￥" + mDestY);
            return;
        } else {
            SessionCheck.log("这不是内圈=" +
                    mDestX + "++￥" + mDestY);
            //分母为0时单独处理
            if (mDestY == 0) {
                if (mDestX > 0) {
                    mdegree = -90;
                } else if (mDestX < 0) {
                    mdegree = 90;
                }
            } else {
                // degree is the acute angle of the offset from the vertical axis, 0 to 90.
                float degree = (float) (180 * (Math.atan(Math.abs(mDestX / mDestY)) / Math.PI));
                // The four quadrants map to an absolute image rotation: e.g. offset (200, 200)
                // gives degree 45 and -45, and (200, -200) gives -180 + 45 = -135.
                if (mDestX >= 0 && mDestY > 0) {
                    mdegree = -degree;
                } else if (mDestX > 0 && mDestY < 0) {
                    mdegree = -180 + degree;
                } else if (mDestX <= 0 && mDestY < 0) {
                    mdegree = 180 - degree;
                } else if (mDestX < 0 && mDestY > 0) {
                    mdegree = degree;
                }

            }

        }

        // Must run after endAgree has been set by onTouchEvent, since getSpeedTo reads it.
        scrollType = getSpeedTo();
        SessionCheck.log("输出scrollType" +
                "scrollType" + mdegree);
        if (scrollType != 1) {
            // speed is unboxed here, so it must have been set by the getSpeedTo call above.
            speed = -speed;
        }
        Lazy currentInstance1 = UserDataManager.lazyInstance;
        // A device of type DEVICE_POINTER only turns the image when scrollType is 1; any other
        // type turns it on every move outside the inner square.
        if ("DEVICE_POINTER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
            if (scrollType == 1) {
                rotate(mdegree);
            }
        } else {
            rotate(mdegree);
        }
        startSendComTimerTask();

    }

    public void rotate(float _degree) {
        // Resetting the scale clears prior transforms, so each call sets an absolute angle instead
        // of adding to the last one.
        matrix.setScale(1, 1);
        // Rotates about the bitmap's own center in its coordinates, so the image spins in place at
        // the view's top-left origin.
        matrix.postRotate(_degree, mbitmap.getWidth() / 2, mbitmap.getHeight() / 2);
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        SessionCheck.log("输出degree==" +
                _degree + "++" + scrollType);
        // Schedules onDraw, which paints with the updated matrix.
        invalidate();
    }

    /**
     * Time of the last command window, in epoch milliseconds; 0 at first, so the first call always
     * passes the throttle.
     */
    private long firstPreviousTime;
    public void startSendComTimerTask() {
        long currentTimeMillis = System.currentTimeMillis();
        // Commands go out at most once per 300 ms; the timestamp is updated only when the window
        // opens, and moves in between send nothing.
        if (currentTimeMillis - firstPreviousTime > 300) {
            firstPreviousTime = currentTimeMillis;
            // A NaN speed, as on the first move of a gesture, sends nothing even though the window
            // is consumed.
            if (scrollType != null && scrollType == 1&&speed!=null && !Double.isNaN(speed)){
                Lazy currentInstance2 = UserDataManager.lazyInstance;
                if ("DEVICE_OPLAYER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
                    final int direction;
                    // The stored setting, true when absent, chooses direction 1, otherwise 2.
                    boolean boolean1 = SpUtils.getBoolean("whether_is_clockwise_not", true);
                    if (boolean1) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                    kotlin.Lazy currentInstance3 = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
                    SessionCheck.getBluetoothManager().sendPointerCalibration(direction, 1, 2);
                } else if ("DEVICE_POINTER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
                    Lazy currentInstance4 = BleProtocolManager.lazyFirstSetting;
                    com.google.firebase.sessions.y0_2.y().sendPointerControl(1, 1, 2);
                }
            }else if (scrollType != null && scrollType ==0&&speed!=null && !Double.isNaN(speed)){
                Lazy currentInstance2 = UserDataManager.lazyInstance;
                // With scrollType 0 a command is sent only for non-DEVICE_POINTER types, and among
                // those only DEVICE_OPLAYER, with 2 as the second argument in place of 1.
                if (!"DEVICE_POINTER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
                         String lineSeparator =LogConfig.LINE_SEPARATOR;
                        SessionCheck.log("输出pointer=7==" +
                                Util.timeUnitName(1) + "++" + Util.directionName(2) + "++" + Util.sizeName(2));
                        final int direction;
                        if ("DEVICE_OPLAYER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
                            boolean boolean1 = SpUtils.getBoolean("whether_is_clockwise_not", true);
                            if (boolean1) {
                                direction = 1;
                            } else {
                                direction = 2;
                            }
                            kotlin.Lazy currentInstance4 = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
                            SessionCheck.getBluetoothManager().sendPointerCalibration(direction, 2, 2);
                        } else if ("DEVICE_POINTER".equals(SessionCheck.getSession().getDeviceInfo().getDeviceType())) {
                            Lazy currentInstance5 = BleProtocolManager.lazyFirstSetting;
                            com.google.firebase.sessions.y0_2.y().sendPointerControl(1, 2, 2);
                        }
                }
            }

            Log.d("TAG", "rotate===+" + mdegree + " " + speed + " +" + scrollType+" "+(speed!=null && !Double.isNaN(speed)) +" ");
        }
    }
    public Float getStartAgree$app_horusSelectPowerRelease() {
        return this.startAgree;
    }

    public Float getEndAgree$app_horusSelectPowerRelease() {
        return this.endAgree;
    }

    public Float getInitAgree$app_horusSelectPowerRelease() {
        return this.initAgree;
    }

    public float getMdegree() {
        return this.mdegree;
    }

    public Float getStart_x$app_horusSelectPowerRelease() {
        return this.start_x;
    }

    public Float getStart_y$app_horusSelectPowerRelease() {
        return this.start_y;
    }

    public Float getEnd_x$app_horusSelectPowerRelease() {
        return this.end_x;
    }

    public Float getEnd_y$app_horusSelectPowerRelease() {
        return this.end_y;
    }

    public VelocityTracker getTracter$app_horusSelectPowerRelease() {
        return this.tracter;
    }

    public Integer getScrollType$app_horusSelectPowerRelease() {
        return this.scrollType;
    }

    public Double getSpeed$app_horusSelectPowerRelease() {
        return this.speed;
    }

    public RectF getRectF$app_horusSelectPowerRelease() {
        return this.rectF;
    }

    public Matrix getMatrix$app_horusSelectPowerRelease() {
        return this.matrix;
    }

    public void setStartAgree$app_horusSelectPowerRelease(Float startAgree) {
        this.startAgree = startAgree;
    }

    public void setEndAgree$app_horusSelectPowerRelease(Float endAgree) {
        this.endAgree = endAgree;
    }

    public void setInitAgree$app_horusSelectPowerRelease(Float initAgree) {
        this.initAgree = initAgree;
    }

    public void setMdegree(float mdegree) {
        this.mdegree = mdegree;
    }

    public void setStart_x$app_horusSelectPowerRelease(Float start_x) {
        this.start_x = start_x;
    }

    public void setStart_y$app_horusSelectPowerRelease(Float start_y) {
        this.start_y = start_y;
    }

    public void setEnd_x$app_horusSelectPowerRelease(Float end_x) {
        this.end_x = end_x;
    }

    public void setEnd_y$app_horusSelectPowerRelease(Float end_y) {
        this.end_y = end_y;
    }

    public void setTracter$app_horusSelectPowerRelease(VelocityTracker tracter) {
        this.tracter = tracter;
    }

    public void setScrollType$app_horusSelectPowerRelease(Integer scrollType) {
        this.scrollType = scrollType;
    }

    public void setSpeed$app_horusSelectPowerRelease(Double speed) {
        this.speed = speed;
    }

    public void setRectF$app_horusSelectPowerRelease(RectF rectF) {
        this.rectF = rectF;
    }
}
