package com.eldarix.pelvofen.network
