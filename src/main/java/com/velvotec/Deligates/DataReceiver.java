/*
 * Passes events between screens through static listener slots. A receiver assigns its
 * implementation to one of the public static fields, and a sender calls the matching static
 * method, which forwards the arguments to that listener. Each slot holds one listener, so a new
 * assignment replaces the previous receiver, and the reference stays until it is reassigned. Most
 * forwarders wrap the call in a try block that swallows any exception, so an event sent to an
 * empty slot is dropped; the unguarded ones throw back to the sender instead.
 */
package com.velvotec.Deligates;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.velvotec.SpinnerListview.SpinnerItem;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.PostModel;

import java.util.ArrayList;

//این کلاس مرجع ارتباط و برقراری ارتباط اطلاعات بین اکتیویتی ها و فرگمنت ها است

    /*
    میل یکی از عناصر بیرون آمده نماینده ای را فراخوانی می‌کند
    و اطلاعات مورد نظر خود را در این نماینده می‌فرستد
    سپس اطلاعات توسط یه اینترفیس که به عنوان یک instance
    از آن توسط یک کلاس در حال اجرا( مثل Activity و Fragment) تعریف
    شده، گرفته می‌شود و توسط تابعی که متناسب با نوع اطلاعات ارسالی
     تعریف شده، به داخل تابع ارسال می گردد
    و اطلاعات ارسالی از داخل تابع قابل استفاده است
     */

public class DataReceiver
{

    /**
     * Log tag, used only by the single-item spinner forwarder.
     */
    private static final String debugTag = "DataReceiver";
    /**
     * All three getOnItemClickedSpinner overloads use this slot, so its implementation gets both
     * single-item and list events.
     */
    public static OnItemClickedSpinner onItemClickedSpinner = null;
    /**
     * A second, separate spinner slot; only getOnItemClickedSpinner2 reads it, and only for single
     * items.
     */
    public static OnItemClickedSpinner onItemClickedSpinner2 = null;
    /**
     * Both getOnDetailClicked overloads call this one listener, so it must handle both post and
     * user-model events.
     */
    public static OnDetailsClicked onDetailsClicked = null;
    public static OnPlayStopListener onPlayStopListener = null;
    public static OnSeekToSecondListener onSeekToSecondListener = null;
    public static OnSongStopStartListener onSongStopStartListener = null;
    public static OnNewSecondListener onNewSecondListener = null;
    public static OnCallInfoSeekToSecondListener onCallInfoSeekToSecondListener = null;
    public static OnCallInfoPlayStopListener onCallInfoPlayStopListener = null;
    public static OnNewFragmentSelected onNewFragmentSelected = null;
    public static OnCallInfoNewSecondListener onCallInfoNewSecondListener = null;
    public static OnRecordedInfoSongStopStartListener onRecordedInfoSongStopStartListener = null;
    public static OnFilterListener onNewFilterListener = null;
    public static OnRecordFilterListener onNewRecordFilterListener = null;
    public static OnNewSmsVerifyCode onNewSmsVerifyCode = null;
    public static OnDialogOutListener onDialogOutListener = null;
    public static OnDeleteListener onDeleteListener = null;
    public static OnShowInfoListener onShowInfoListener = null;
    public static OnSettingShowInfoListener onSettingShowInfoListener = null;
    public static OnUnknownLogDialogResult onNewUnknownLogDialogResult = null;
    public static OnNewDataOnRefresh onNewDataOnRefresh = null;
    public static OnSavedListener onSavedListener = null;
    public static OnActionListenerSplash onActionListenerSplash = null;
    public static OnNewVersionCheckListener onNewVersionCheckListener = null;

    public static void getOnItemClickedSpinner(SpinnerItem item,Fragment sender)
    {
        Log.i(debugTag,"getOnItemClickedSpinner");
        // A null slot throws NullPointerException here, and the empty catch discards it along with
        // any exception from the listener, so the caller never learns the event was lost.
        try {
            onItemClickedSpinner.OnData(item, sender);
        }catch (Exception e1)
        {

        }
    }

    /**
     * Same as the single-item forwarder above, but it targets the second slot and logs nothing.
     */
    public static void getOnItemClickedSpinner2(SpinnerItem item,Fragment sender)
    {
        try {
            onItemClickedSpinner2.OnData(item, sender);
        }catch (Exception e1)
        {

        }
    }

    /**
     * Java picks this overload for a list with no id; it reaches the two-argument OnEvent on the
     * same listener as the single-item case.
     */
    public static void getOnItemClickedSpinner(ArrayList<SpinnerItem> selectedItems ,Fragment sender)
    {
        try {
            onItemClickedSpinner.OnEvent(selectedItems, sender);
        }catch (Exception e1)
        {

        }
    }

    /**
     * With an id, for example (list, this, 2), the call reaches OnEvent(list, fragment, 2); the id
     * passes through unchanged.
     */
    public static void getOnItemClickedSpinner(ArrayList<SpinnerItem> selectedItems ,Fragment sender,int id)
    {
        try {
            onItemClickedSpinner.OnEvent(selectedItems, sender, id);
        }catch (Exception e1)
        {

        }
    }

    public static void getOnDetailClicked(PostModel postModel,int loc)

    {
        try {
            onDetailsClicked.onData(postModel, loc);
        }catch (Exception e1)
        {

        }
    }

    /**
     * Java picks this overload by argument type, so a user model reaches the one-argument onData
     * on the same onDetailsClicked slot.
     */
    public static void getOnDetailClicked(CoimexUserModel coimexUserModel)
    {
        try {
            onDetailsClicked.onData(coimexUserModel);
        }catch (Exception e)
        {

        }
    }

    public static void getNewVerifyCode(String code)
    {
        try{
            onNewSmsVerifyCode.onData(code);
        }catch (Exception e)
        {

        }
    }

    /**
     * Guarded like the spinner forwarders: if no listener is registered, the id is discarded.
     */
    public static void setPlayStoped(int id)
    {
        try {
            onPlayStopListener.onData(id);
        }catch (Exception e)
        {

        }
    }

    /**
     * Targets the CallInfo play-stop slot, which is separate from onPlayStopListener.
     */
    public static void setCallInfoPlayStoped(int id)
    {
        try {
            onCallInfoPlayStopListener.onData(id);
        }catch (Exception e)
        {

        }
    }

    public static void setnewFragmentSelected(int id)
    {
        try {
            onNewFragmentSelected.onData(id);
        }catch (Exception e)
        {

        }
    }

    public static void seekToSecond(int second)
    {
        try {
            onSeekToSecondListener.onData(second);
        }catch (Exception e)
        {

        }
    }

    public static void seekToSecondCallInfo(int second)
    {
        try {
            onCallInfoSeekToSecondListener.onData(second);
        }catch (Exception e)
        {

        }
    }

    public static void getSongStopStartStatus(int status,String songUrl)
    {
        try {
            onSongStopStartListener.onData(status, songUrl);
        }catch (Exception e)
        {

        }
    }

    public static void getRecordedInfoSongStopStartStatus(int status,String songUrl)
    {
        try {
            onRecordedInfoSongStopStartListener.onData(status, songUrl);
        }catch (Exception e)
        {

        }
    }

    public static void getCallInfoNewSecondListener(int second)
    {
        try {
            onCallInfoNewSecondListener.onData(second);
        }catch (Exception e)
        {

        }
    }

    public static void getNewSecondListener(int second)
    {
        try {
            onNewSecondListener.onData(second);
        }catch (Exception e)
        {

        }
    }

    /**
     * Record-filter and plain-filter ids go to separate slots, and each call reaches only its own
     * slot.
     */
    public static void getNewSelectedRecordFilter(int id)
    {
        try {
            onNewRecordFilterListener.onData(id);
        }catch (Exception e)
        {

        }

    }

    public static void getNewSelectedFilter(int id)
    {
        try {
            onNewFilterListener.onData(id);
        }catch (Exception e)
        {

        }

    }

    /**
     * Both ints are passed in order, id first and size second, so the receiver's parameter order
     * must match.
     */
    public static void getNewDataOnRefresh(int id,int size)
    {
        try {
            onNewDataOnRefresh.onData(id,size);
        }catch (Exception e)
        {

        }
    }

    /**
     * The description argument arrives as the listener's message parameter.
     */
    public static void getSettingInfoListener(int type,String title,String description)
    {
        try{
            onSettingShowInfoListener.onData(type,title,description);
        }catch (Exception e)
        {

        }

    }

    /**
     * No try block here: onShowInfoListener must be assigned first, or a NullPointerException
     * reaches the caller; exceptions from the listener also propagate.
     */
    public static void getInfoListener(int type,String title,String description,int id)
    {
        onShowInfoListener.onData(type,title,description,id);
    }

    /**
     * Unguarded, so a call made before a listener is registered throws NullPointerException to the
     * sender.
     */
    public static void getUnknownLogDialogResult(int id)
    {
        onNewUnknownLogDialogResult.onData(id);
    }

    /**
     * Also unguarded: onDeleteListener must be non-null when this runs.
     */
    public static void getDeleteListener(int id)
    {
        onDeleteListener.onData(id);
    }

    /**
     * Unguarded; the string goes unchanged to onDialogOutListener, which must already be set.
     */
    public static void getDialogDaataOut(String data)
    {
        onDialogOutListener.onData(data);
    }

    /**
     * Guarded: if no listener is set, the status string is silently discarded.
     */
    public static void getSaveStatusFromServer(String status)
    {
        try {
            onSavedListener.onData(status);
        }catch (Exception e)
        {

        }
    }

    /**
     * Unguarded, so a receiver must register in this slot before any sender calls this method.
     */
    public static void getActionListenerSplash(String state)
    {
        onActionListenerSplash.onData(state);
    }

    /**
     * Unguarded like the splash forwarder; onNewVersionCheckListener must be non-null when this
     * runs.
     */
    public static void getNewVersionCheckListener(String state)
    {
        onNewVersionCheckListener.onData(state);
    }

}
