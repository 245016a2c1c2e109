package com.quavavel.data.model.request;

/**
 * Nests a RequestDto under "requestDto". There is no getter.
 */
public class RequestDtoWrapper {

    public void setRequestDto(RequestDto requestDto) {
        this.requestDto = requestDto;
    }

    @b7.a_2
    @b7.c_2("requestDto")
    private RequestDto requestDto;



}
