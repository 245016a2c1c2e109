/*
 * Empty common supertype of the envelope classes; since it adds no fields, each subclass declares
 * its own body key.
 */
package com.quavavel.data.model.response;

public class ResponseEnvelope {

}
