package com.brivivel.android.app.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.brivivel.android.app.model.profile.ProfileSession;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's Jackson setup and its custom (de)serializers.
 */
public class JsonUtils {

    /**
     * Unknown properties are ignored (the server adds fields freely); ThreeTen local dates and
     * times are ISO text.
     */
    public static ObjectMapper buildObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Without this, any field unknown to a model class fails the whole read.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // a collection written out from a getter is read back only through its own setter
        objectMapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
        objectMapper.registerModule(threeTenModule());
        return objectMapper;
    }

    /**
     * ThreeTen local dates and times as ISO text: "2016-05-12", "2016-05-12T10:00:00".
     */
    static SimpleModule threeTenModule() {
        SimpleModule module = new SimpleModule("threeten");
        // toString of LocalDate and LocalDateTime gives the ISO forms that the deserializers below
        // read back.
        module.addSerializer(LocalDate.class, new ToStringSerializer<LocalDate>());
        module.addSerializer(LocalDateTime.class, new ToStringSerializer<LocalDateTime>());
        module.addDeserializer(LocalDate.class, new JsonDeserializer<LocalDate>() {
            @Override
            public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                String text = p.getValueAsString();
                // Only the first ten characters are parsed, so a full date-time text reads as its
                // date part; empty text gives null.
                return TextUtils.isEmpty(text) ? null : LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
            }
        });
        module.addDeserializer(LocalDateTime.class, new JsonDeserializer<LocalDateTime>() {
            @Override
            public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                String text = p.getValueAsString();
                // A space between the date and the time is accepted in place of the "T".
                return TextUtils.isEmpty(text) ? null : LocalDateTime.parse(text.trim().replace(' ', 'T'));
            }
        });
        return module;
    }

    static final class ToStringSerializer<T> extends JsonSerializer<T> {
        @Override
        public void serialize(T value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeString(value.toString());
        }
    }

    /**
     * Parses an ISO-8601 date-time ("2016-05-12T10:00:00.000Z", "2016-05-12T10:00:00+02:00");
     * without an offset the time is UTC, a bare date is its start of day (UTC).
     */
    static Date parseFullDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // "+0000" style offsets get their colon ("+00:00").
        String value = text.trim().replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2");
        try {
            // "Z" and "+02:00" parse here; text without an offset throws and falls through.
            return DateTimeUtils.toDate(OffsetDateTime.parse(value).toInstant());
        } catch (DateTimeParseException e) {
            // try the forms without an offset
        }
        try {
            // Taken as UTC, not the device's time zone.
            return DateTimeUtils.toDate(LocalDateTime.parse(value.replace(' ', 'T')).toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException e) {
            // try a bare date
        }
        // If this parse fails too, its DateTimeParseException reaches the caller.
        return DateTimeUtils.toDate(LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC));
    }

    /**
     * Reads a full date; a number is taken as milliseconds since the epoch (seconds when it is
     * too small to be milliseconds).
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();
            if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_NUMBER_FLOAT) {
                long value = p.getLongValue();
                // Values below 10^11 count as seconds, so 1463047200 becomes 1463047200000 ms; any
                // fractional part is dropped.
                return new Date(value < 100000000000L ? value * 1000L : value);
            }
            try {
                return parseFullDate(p.getValueAsString());
            } catch (DateTimeParseException e) {
                // Parse failures become Jackson mapping errors, so the read fails with a
                // JsonMappingException.
                throw ctxt.mappingException("Can not parse date: " + p.getText());
            }
        }
    }

    /**
     * Writes a date as an ISO-8601 instant in UTC, the form FullDateDeserializer reads.
     */
    public static class FullDateSerializer extends JsonSerializer<Date> {

        @Override
        public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // Instant.toString gives UTC with a "Z" suffix, which the first branch of
            // parseFullDate reads.
            gen.writeString(DateTimeUtils.toInstant(value).toString());
        }
    }

    /**
     * Reads a colour given as "#RRGGBB", "RRGGBB", "#AARRGGBB" or a number; missing gives 0.
     */
    public static class ColorIntDeserializer extends JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            if (p.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                // A number is used as it is, as an ARGB int.
                return p.getIntValue();
            }
            String text = p.getValueAsString();
            if (TextUtils.isEmpty(text)) {
                // Empty text gives 0, the same as JSON null below: fully transparent.
                return 0;
            }
            text = text.trim();
            try {
                // Color.parseColor needs the leading "#" for hex, so "RRGGBB" gets one added;
                // malformed text throws IllegalArgumentException.
                return Color.parseColor(text.startsWith("#") ? text : "#" + text);
            } catch (IllegalArgumentException e) {
                throw ctxt.mappingException("Can not parse color: " + text);
            }
        }

        @Override
        public Integer getNullValue(DeserializationContext ctxt) {
            return 0;
        }
    }

    /**
     * Reads the active sessions either as a list, or as an object keyed by session token.
     */
    public static class ProfileSessionsDeserializer extends JsonDeserializer<List<ProfileSession>> {

        @Override
        public List<ProfileSession> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            ObjectCodec mapper = p.getCodec();
            JsonNode node = mapper.readTree(p);
            List<ProfileSession> sessions = new ArrayList<>();
            // JSON null gives an empty list, never null; a string or a number gives one too.
            if (node == null || node.isNull()) {
                return sessions;
            }
            if (node.isArray()) {
                for (JsonNode item : node) {
                    sessions.add(mapper.treeToValue(item, ProfileSession.class));
                }
            } else if (node.isObject()) {
                Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> field = fields.next();
                    ProfileSession session = mapper.treeToValue(field.getValue(), ProfileSession.class);
                    // A token inside the value wins over the object key.
                    if (session.token == null) {
                        session.token = field.getKey();
                    }
                    sessions.add(session);
                }
            }
            return sessions;
        }
    }
}
