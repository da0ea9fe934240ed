// Stand-in for the JieLi RCSP external flash information reply.
package com.jieli.jl_rcsp.model.response;

public class ExternalFlashMsgResponse {
}
