/*
 * Converts Retrofit bodies to and from JSON with the single ObjectMapper passed in, so both
 * directions share its settings; read failures surface as Retrofit's ConversionException.
 */
package com.brivivel.android.app.rest;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Reads and writes Retrofit bodies with the app's Jackson mapper.
 */
class JacksonConverter implements Converter {
    /**
     * Content type attached to every body that toBody writes.
     */
    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final ObjectMapper mapper;

    JacksonConverter(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Built from the reflective type, so generic results such as a map of event cards keep
        // their type arguments.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        try (InputStream in = body.in()) {
            return mapper.readValue(in, javaType);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray(MIME_TYPE, mapper.writeValueAsBytes(object));
        } catch (IOException e) {
            // writeValueAsBytes can throw, but toBody declares no checked exception, so the
            // failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
