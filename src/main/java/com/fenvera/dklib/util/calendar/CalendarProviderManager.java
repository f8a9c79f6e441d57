/*
 * Reads and writes the system calendar through the ContentResolver, on one local calendar found by
 * account name and type and created the first time it is missing. Each public method checks both
 * calendar permissions first and returns -2, -1 or an empty list without touching the provider
 * when either is missing. addCalendarEvent resolves the calendar id, inserts the event row and
 * then one reminder row per minute value; queryAccountEvent reads events back with one reminder
 * query per event; deleteCalendarEvent removes one event by id.
 */
package com.fenvera.dklib.util.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Events with reminders in the system calendar (CalendarContract), on a local calendar account
 * of the app.
 */
public class CalendarProviderManager {
    /**
     * findCalendar matches on the account name, so changing it makes the lookup miss an existing
     * calendar and a new one gets created.
     */
    private static final String CALENDAR_NAME = "fenvera";
    private static final String CALENDAR_ACCOUNT_NAME = "fenvera@dan";
    private static final String CALENDAR_DISPLAY_NAME = "DAN";

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The id of the app's calendar, created on first use; -1 when it can't be found or created
     * (also without calendar permission).
     */
    public static long obtainCalendarAccountID(Context context) {
        if (!hasPermission(context)) {
            return -1;
        }
        long id = findCalendar(context);
        // Looking up before creating keeps one calendar per account across calls; findCalendar
        // returns -1 for not found.
        return id >= 0 ? id : createCalendar(context);
    }

    private static long findCalendar(Context context) {
        // Only the first matching row's id is used; the try-with-resources closes the cursor on
        // every path.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{CALENDAR_ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            // The provider may return a null cursor, which is treated like no match.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    private static long createCalendar(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#5346E4"));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The provider accepts new calendar rows only from a sync adapter, so the URI marks the
        // caller as one and names the account it acts for.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // parseId reads the new row id from the last path segment of the returned URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Adds the event and one alert reminder per entry of its reminder minutes.
     * Returns 0 when done, -1 when it failed, -2 without calendar permission.
     */
    public static int addCalendarEvent(Context context, CalendarEvent event) {
        // A null context is reported like a missing permission, with -2.
        if (context == null || !hasPermission(context)) {
            return -2;
        }
        try {
            // Also creates the calendar if needed; -1 here means it could be neither found nor
            // created.
            long calId = obtainCalendarAccountID(context);
            if (calId < 0) {
                return -1;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
            values.put(CalendarContract.Events.DTSTART, event.getStart());
            values.put(CalendarContract.Events.DTEND, event.getEnd());
            // The provider requires a time zone on each event; the device default is used.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            List<Integer> minutes = event.getReminderMinutes();
            // 1 only when at least one reminder row will be inserted below.
            values.put(CalendarContract.Events.HAS_ALARM, minutes != null && !minutes.isEmpty() ? 1 : 0);
            if (event.getRRule() != null) {
                values.put(CalendarContract.Events.RRULE, event.getRRule());
            }
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri == null) {
                return -1;
            }
            long eventId = ContentUris.parseId(eventUri);
            // Returns -1 at the first reminder the provider refuses; the event row and reminders
            // inserted before it remain.
            if (minutes != null) {
                for (Integer minute : minutes) {
                    ContentValues reminder = new ContentValues();
                    reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
                    // A value of 15 asks for an alert 15 minutes before DTSTART.
                    reminder.put(CalendarContract.Reminders.MINUTES, minute);
                    reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                        return -1;
                    }
                }
            }
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The events of the given calendar with their reminders; empty without permission.
     */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calId) {
        List<CalendarEvent> events = new ArrayList<>();
        if (!hasPermission(context)) {
            return events;
        }
        ContentResolver resolver = context.getContentResolver();
        // The projection's order fixes the indexes 0 to 6 read in the loop.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                        CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                        CalendarContract.Events.RRULE},
                CalendarContract.Events.CALENDAR_ID + " = ?", new String[]{String.valueOf(calId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                CalendarEvent event = new CalendarEvent(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getLong(5), queryReminders(resolver, id), cursor.getString(6));
                // The constructor takes no id, so the provider row id is set afterwards.
                event.id = id;
                events.add(event);
            }
        }
        return events;
    }

    private static List<Integer> queryReminders(ContentResolver resolver, long eventId) {
        List<Integer> minutes = new ArrayList<>();
        // Minutes come back in provider order; the list is empty when there are no reminders or
        // the cursor is null.
        try (Cursor cursor = resolver.query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES},
                CalendarContract.Reminders.EVENT_ID + " = ?", new String[]{String.valueOf(eventId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                minutes.add(cursor.getInt(0));
            }
        }
        return minutes;
    }

    /**
     * Deletes the event (its reminders go with it); the number of deleted events, -2 without
     * permission.
     */
    public static int deleteCalendarEvent(Context context, long eventId) {
        if (!hasPermission(context)) {
            return -2;
        }
        // Returns 0 when no event has this id, since delete reports the number of rows removed.
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        return context.getContentResolver().delete(uri, null, null);
    }
}
