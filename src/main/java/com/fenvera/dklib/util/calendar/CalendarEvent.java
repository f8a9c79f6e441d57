/*
 * Carries one event's fields to and from CalendarProviderManager: events built by callers have no
 * id, while events read from the provider get their row id set by the manager through the
 * package-visible field.
 */
package com.fenvera.dklib.util.calendar;

import java.util.List;

/**
 * An event of the system calendar; reminderMinutes are the alert offsets before the start.
 */
public class CalendarEvent {
    /**
     * Stays 0 for events made by callers; queryAccountEvent fills in the provider's row id, the
     * value deleteCalendarEvent takes.
     */
    long id;
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    private List<Integer> reminderMinutes;
    /**
     * Recurrence rule copied into the provider's RRULE column as given; when null the column is
     * not written.
     */
    private String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         List<Integer> reminderMinutes, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.reminderMinutes = reminderMinutes;
        this.rRule = rRule;
    }

    public long getId() {
        return id;
    }

    String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    String getEventLocation() {
        return eventLocation;
    }

    long getStart() {
        return start;
    }

    long getEnd() {
        return end;
    }

    List<Integer> getReminderMinutes() {
        return reminderMinutes;
    }

    String getRRule() {
        return rRule;
    }
}
