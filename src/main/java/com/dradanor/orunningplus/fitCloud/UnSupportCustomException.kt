package com.dradanor.orunningplus.fitCloud

/** The watch takes no custom dials: the server answered with an error or with no styles. */
class UnSupportCustomException : Exception("custom dials are not supported")
